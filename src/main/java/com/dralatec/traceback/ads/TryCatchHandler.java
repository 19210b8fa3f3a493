/*
 * Runs a try/catch step of the script tree: primary runs in its own child scope, and any throwable
 * it raises hands control to fallback, with the exception optionally bound under a key. equals and
 * hashCode both use the three child nodes, so handlers built from equal parts compare equal.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误捕获节点：primary 在新的子作用域中执行；
 * 抛出异常且有 fallback 时，把异常以 exceptionKey 绑定到新作用域后执行 fallback。
 */
public final class TryCatchHandler extends Step {

    /** 主体：无异常时直接使用它的返回值 */
    private CompositeNode primary;

    /** primary 抛出异常时执行 */
    private CompositeNode fallback;

    /** 异常对象在 fallback 作用域中的键名 */
    private StringExpression exceptionKey;

    public TryCatchHandler(CompositeNode primary, CompositeNode fallback, StringExpression exceptionKey) {
        this.primary = primary;
        this.fallback = fallback;
        this.exceptionKey = exceptionKey;
    }

    @Override
    public Variant execute(ScopedRegistry parentRegistry, AdHandlerManager host) {
        try {
            if (primary != null) {
                ScopedRegistry scopeForTry = new ScopedRegistry(parentRegistry);
                // A normal return from primary goes straight to the caller. Names bound inside the
                // try scope are gone once it ends.
                return primary.execute(scopeForTry, host);
            }
        } catch (Throwable e) {
            if (fallback != null) {
                Map<String, Object> bindings = new HashMap<String, Object>();

                if (exceptionKey != null) {
                    bindings.put(KeyUtils.keyOf(exceptionKey.getValue()), e);
                }

                // The parent is parentRegistry and not scopeForTry, so fallback sees only the
                // exception binding, not names set during the try.
                ScopedRegistry scopeForCatch = new ScopedRegistry(bindings, parentRegistry);
                // An exception thrown by fallback itself leaves this method.
                return fallback.execute(scopeForCatch, host);
            }
        }

        // Reached when primary is null, or when an exception occurred and there was no fallback.
        return new Variant(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TryCatchHandler other = (TryCatchHandler) o;

        if (primary != null ? !primary.equals(other.primary) : other.primary != null) return false;
        if (fallback != null ? !fallback.equals(other.fallback) : other.fallback != null) return false;
        if (exceptionKey != null ? !exceptionKey.equals(other.exceptionKey) : other.exceptionKey != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual multiplier 31, so equal handlers
        // hash alike.
        int result = primary != null ? primary.hashCode() : 0;

        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (exceptionKey != null ? exceptionKey.hashCode() : 0);

        return result;
    }
}
