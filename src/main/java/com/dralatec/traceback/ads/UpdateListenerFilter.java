/*
 * Accepts an accessor only when its field's declared type is AttributionUpdateListener or a
 * subtype of it.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

final class UpdateListenerFilter implements FieldFilter {
    UpdateListenerFilter() {
    }

    @Override
    public final boolean accepts(Accessor f) {
        return AttributionUpdateListener.class.isAssignableFrom(f.getField().getType());
    }
}
