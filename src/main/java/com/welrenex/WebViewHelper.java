package com.welrenex;

import android.webkit.WebView;

public class WebViewHelper {
    public static final Logger2 log = LoggerFactory.create(WebViewLogTag.class);

    public static Logger2 getLogger() {
        return log;
    }

    /**
     * The script is queued on the WebView's message queue, so this may be called from any thread.
     */
    public static void postToWebView(final String javascript, final WebView webView) {
        webView.post(new JavascriptInjector(webView, javascript));
    }
}
