/*
 * Posts the ON_SHOWN_JS property's script to the ad's web view, and does nothing when no script is
 * set.
 */
package com.welrenex;

public class OnShownJsTask implements Runnable {
    public final AdDisplayManager ad;

    public OnShownJsTask(final AdDisplayManager ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        final String s = (String) ad.getProperties().get("ON_SHOWN_JS");

        if (s != null) {
            WebViewHelper.postToWebView(s, AdDisplayManager.getWebView(ad));
        }
    }
}
