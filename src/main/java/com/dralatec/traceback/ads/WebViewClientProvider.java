/*
 * Exposes a WebViewClient. WebViewHook keeps its installed wrapper under this type.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

public interface WebViewClientProvider {
   WebViewClient getWebViewClient();
}
