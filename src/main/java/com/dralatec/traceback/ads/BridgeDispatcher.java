package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The functions a script calls by bare name ({@code name(args)}) when no handler of its rule has that name: the
 * public static methods of the script helper classes ({@link ArgUtils} and its kind), under their own names. Each
 * parameter is filled by its type: the host, the call's argument list, or the caller's scope.
 */
public final class BridgeDispatcher implements ActionHandler2 {

    private final Map<String, Method> functions = new HashMap<>();

    public BridgeDispatcher(Class<?>... helpers) {
        for (Class<?> helper : helpers) {
            for (Method method : helper.getDeclaredMethods()) {
                int modifiers = method.getModifiers();
                if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                    functions.put(method.getName(), method);
                }
            }
        }
    }

    @Override
    public Object invokeAction(AdHandlerManager manager, String name, List<Object> args, ScopedRegistry scope) {
        Method method = functions.get(name);
        if (method == null) {
            throw new IllegalArgumentException("no script function " + name);
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == AdHandlerManager.class) {
                values[i] = manager;
            } else if (types[i] == ScopedRegistry.class) {
                values[i] = scope;
            } else {
                values[i] = args;
            }
        }
        try {
            return method.invoke(null, values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e.getCause() != null ? e.getCause() : e);
        }
    }
}
