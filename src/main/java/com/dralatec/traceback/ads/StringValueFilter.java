/*
 * Accepts an accessor only when its current value is a String, so null values are rejected.
 */
package com.dralatec.traceback.ads;

final class StringValueFilter implements FieldFilter {
    @Override
    public final boolean accepts(Accessor accessor) {
        return accessor.get() instanceof String;
    }
}
