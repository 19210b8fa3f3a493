/*
 * Constant Double node; ValueLiteral supplies evaluation, printing and value equality.
 */
package com.dralatec.traceback.ads;

public final class DoubleLiteral extends ValueLiteral<Double> {
    public DoubleLiteral(Double doubleValue, ScopedToken scopedToken) {
        super(doubleValue, scopedToken);
    }
}
