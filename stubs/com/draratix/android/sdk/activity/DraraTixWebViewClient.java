// Stand-in for DraraTix's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.draratix.android.sdk.activity;

public class DraraTixWebViewClient {
    public interface DraraTixWebViewClientListener {
        default boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
            return false;
        }
        default void onPageStarted(android.webkit.WebView webView, String url, android.graphics.Bitmap favicon) {}
        default void onWebViewClientPageFinished( android.webkit.WebView webView, String url) {}
        default void onWebViewClientReceivedError(android.webkit.WebView webView, int errorCode, String description, String failingUrl) {}
    }
}
