/*
 * Constant Integer node; ValueLiteral supplies evaluation, printing and value equality.
 */
package com.dralatec.traceback.ads;

public final class IntegerLiteral extends ValueLiteral<Integer> {
    public IntegerLiteral(Integer integerValue, ScopedToken scopedToken) {
        super(integerValue, scopedToken);
    }
}
