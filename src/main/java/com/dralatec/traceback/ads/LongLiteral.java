/*
 * Constant Long node; ValueLiteral supplies evaluation, printing and value equality.
 */
package com.dralatec.traceback.ads;

public final class LongLiteral extends ValueLiteral<Long> {
    public LongLiteral(Long longValue, ScopedToken scopedToken) {
        super(longValue, scopedToken);
    }
}
