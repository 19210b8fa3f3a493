/*
 * Accepts only fields declared exactly as WebChromeClient; fields typed as a subclass fail the
 * equals test.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;

final class WebChromeClientFilter implements FieldFilter {
    @Override // com.dralatec.traceback.ads.FieldFilter
    public final boolean accepts(Accessor holder) {
        return WebChromeClient.class.equals(holder.getField().getType());
    }
}
