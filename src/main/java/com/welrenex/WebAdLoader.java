/*
 * Builds a WebView for an AdActivity2, configures it for an ad page, starts loading the URL, and
 * adds the view full size and centered to the activity's container. The new view is stored on the
 * host first, and each later step reads it back from there. Any Throwable is logged rather than
 * thrown.
 */
package com.welrenex;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class WebAdLoader implements Runnable {
    public final AdActivity2 host;
    public final String url;

    public WebAdLoader(AdActivity2 adActivity2, String url) {

        host = adActivity2;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            AdActivity2.setWebView(host, new WebView(AdActivity2.getContext(host)));
            // With a plain WebViewClient set, links open inside this WebView instead of being
            // handed to another app.
            AdActivity2.getWebView(host).setWebViewClient(new WebViewClient());
            AdActivity2.getWebView(host).getSettings().setJavaScriptEnabled(true);

            // Scripts, windows opened by scripts, plugins, and media playback without a user tap
            // are all allowed for the page.
            AdActivity2.getWebView(host).getSettings().setJavaScriptCanOpenWindowsAutomatically(
                    true);
            AdActivity2.getWebView(host).getSettings().setPluginState(WebSettings.PluginState.ON);
            AdActivity2.getWebView(host).getSettings()
                    .setMediaPlaybackRequiresUserGesture(false);

            // A default WebChromeClient is set; without one, WebView ignores JavaScript dialogs
            // and similar browser UI requests.
            AdActivity2.getWebView(host).setWebChromeClient(new WebChromeClient());

            AdActivity2.getWebView(host).loadUrl(url);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            // addView attaches the view with default params, and updateViewLayout then applies
            // MATCH_PARENT with CENTER_IN_PARENT. updateViewLayout accepts only a view that is
            // already a child, so this order is required.
            AdActivity2.getContainer(host).addView(AdActivity2.getWebView(host));
            AdActivity2.getContainer(host).updateViewLayout(AdActivity2.getWebView(host), params);
            // Raises the WebView above any children already in the container.
            AdActivity2.getWebView(host).bringToFront();
        } catch (Throwable t) {
            AdActivity2.getLogger().error("ERROR:", t);
        }
    }

}
