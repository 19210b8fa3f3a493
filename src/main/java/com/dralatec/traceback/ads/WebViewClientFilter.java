/*
 * Accepts only fields declared exactly as WebViewClient, not as a subclass or supertype.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

final class WebViewClientFilter implements FieldFilter {
    @Override // com.dralatec.traceback.ads.FieldFilter
    public final boolean accepts(Accessor holder) {
        return WebViewClient.class.equals(holder.getField().getType());
    }
}
