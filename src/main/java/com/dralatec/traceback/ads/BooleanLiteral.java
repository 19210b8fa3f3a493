/*
 * Constant Boolean node; ValueLiteral supplies evaluation, printing and value equality.
 */
package com.dralatec.traceback.ads;

public final class BooleanLiteral extends ValueLiteral<Boolean> {
    public BooleanLiteral(Boolean booleanValue, ScopedToken scopedToken) {
        super(booleanValue, scopedToken);
    }
}
