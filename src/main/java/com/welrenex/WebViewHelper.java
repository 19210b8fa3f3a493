/*
 * Queues a JavascriptInjector for the script on the web view's own message queue through
 * View.post; the logger is registered under AdDisplayManager's class.
 */
package com.welrenex;

import android.webkit.WebView;

public class WebViewHelper {
    public static final Logger2 log = LoggerFactory.create(AdDisplayManager.class);

    public static Logger2 getLog() {
        return log;
    }

    public static void postToWebView(final String javascript, final WebView webView) {
        webView.post(new JavascriptInjector(webView, javascript));
    }
}
