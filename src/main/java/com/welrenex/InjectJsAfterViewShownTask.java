/*
 * Posts the script stored under the JAVASCRIPT_INJECTION_AFTER_AD_VIEW_SHOWN_IMMEDIATE_VALUE
 * property to the ad's web view.
 */
package com.welrenex;

public class InjectJsAfterViewShownTask implements Runnable {
    public final AdActivity2 ad;

    public InjectJsAfterViewShownTask(final AdActivity2 ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        // Any failure, including a value that is not a String, is logged rather than thrown, so
        // the executing thread is not disrupted.
        try {

            final String s = (String) ad.getProperties().get("JAVASCRIPT_INJECTION_AFTER_AD_VIEW_SHOWN_IMMEDIATE_VALUE");
            WebViewHelper.postToWebView(s, AdActivity2.getWebView(ad));
        } catch (Throwable t) {
            AdActivity2.getLogger().error("ERROR", t);
        }
    }
}
