/*
 * Accepts an accessor only when its field's declared type is AttributionListener or a subtype of
 * it.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

final class ListenerFilter implements FieldFilter {
    ListenerFilter() {
    }

    @Override
    public final boolean accepts(Accessor accessor) {
        return AttributionListener.class.isAssignableFrom(accessor.getField().getType());
    }
}
