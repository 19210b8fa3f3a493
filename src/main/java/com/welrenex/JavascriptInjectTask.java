/*
 * Reads the post-show JavaScript from the activity's config and posts it to the activity's web
 * view. Any throwable, including a failed String cast, is logged instead of propagating.
 */
package com.welrenex;

public class JavascriptInjectTask implements Runnable {
    public final AdActivity2 host;

    public JavascriptInjectTask(AdActivity2 adActivity) {
        host = adActivity;
    }

    @Override
    public void run() {
        try {
            String javascriptInjection = (String)host.getConfig().get("JAVASCRIPT_INJECTION_AFTER_AD_VIEW_SHOWN_VALUE");
            WebViewHelper.postToWebView(javascriptInjection, AdActivity2.getWebView(host));
        } catch (Throwable t) {
            AdActivity2.getLogger().logError("ERROR", t);
        }
    }
}
