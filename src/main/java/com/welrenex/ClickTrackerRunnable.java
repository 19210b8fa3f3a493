/*
 * Runnable that handles a click on a WebView ad in a way chosen by the owner's ad type.
 */
package com.welrenex;

import android.webkit.WebView;

import java.util.Map;

public class ClickTrackerRunnable implements Runnable {

    public final WebViewAdClient owner;
    public final BaseQueue urlAd;
    public final WebView webView;
    public final Map params;
    public final RenderConfig tracker;
    public final ResultCallback callback;

    public ClickTrackerRunnable( WebViewAdClient owner, BaseQueue urlAd, WebView webView, Map params, RenderConfig tracker, ResultCallback callback ) {
        this.owner = owner;
        this.urlAd = urlAd;
        this.webView = webView;
        this.params = params;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void run() {
        // For VAST, the callback fires with null unless DONT_FIRE_CLICK_TRACKERS_VAST is "true" in
        // any letter case. For URL_WEBVIEW, handleClick runs only when urlAd is non-null. Any
        // other ad type does nothing.
        switch ( WebViewAdClient.getAdType(owner) ) {
            case VAST:
                if ( !Boolean.TRUE.toString().equalsIgnoreCase( (String) params.get("DONT_FIRE_CLICK_TRACKERS_VAST"))) {
                    callback.apply( null );
                }
            break;
            case URL_WEBVIEW:
                if ( urlAd != null ) {
                    WebViewAdClient.handleClick( owner, webView, urlAd, params, tracker, callback );
                }
                break;
        }
    }

}
