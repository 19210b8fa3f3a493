// Stand-in for the Open Measurement SDK as bundled for an ad network (not served on Maven Central):
// the partner, web view and custom reference a session measures.
package com.iab.omid.library.iqzone.adsession;

import android.webkit.WebView;

public class AdSessionContext {

    public final Partner partner;
    public final WebView webView;
    public final String customReferenceData;

    public AdSessionContext(Partner partner, WebView webView, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String customReferenceData) {
        if (partner == null || webView == null) {
            throw new IllegalArgumentException("partner and web view are required");
        }
        return new AdSessionContext(partner, webView, customReferenceData);
    }
}
