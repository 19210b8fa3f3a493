package com.dralatec.traceback.ads;

import java.util.List;

public final class HookInvoker extends ArgUtils {
    /**
     * Hooks the object at index 0 of {@code args} through the agent, using a filter built by the
     * rule at index 1 and the list at index 2. Returns {@code null} when there is no rule.
     */
    public static <T> Accessor<T> hookMethod(final ScopedRegistry registryParam, final AdHandlerManager adHandlerManagerParam, List<Object> args) {
        final Object registry = getArg(args, 0, Object.class);
        final Rule rule = getArg(args, 1, Rule.class);
        final List<Object> restrictions = getListArg(args, 2);
        if (rule != null) {
            FieldFilter filter = rule.evaluate(new AccessorMatcher() {
                @Override
                public final boolean accepts(Accessor<?> field) {
                    return rule.getCondition().test(field, registryParam, adHandlerManagerParam, restrictions);
                }
            });
            return adHandlerManagerParam.getAgent().hook(registry, filter);
        }
        return null;
    }

    public static Object callHook(ScopedRegistry registry, AdHandlerManager adHandlerManagerParam, List<Object> args) {
        Accessor<?> accessor = hookMethod(registry, adHandlerManagerParam, args);
        return accessor != null ? accessor.get() : null;
    }
}
