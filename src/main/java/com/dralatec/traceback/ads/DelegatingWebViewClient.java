package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view's client that tells an observer of each page event before the client the page had (or the default
 * behaviour where it had none), as {@link ChromeClientWrapper} does for the chrome client.
 */
public final class DelegatingWebViewClient extends WebViewClient implements WebViewClientProvider {

    private final WebViewClient client;
    private final WebViewClient observer;

    public DelegatingWebViewClient(WebViewClient client, WebViewClient observer) {
        this.client = client;
        this.observer = observer;
    }

    /**
     * The client the page had before the hook ({@link WebViewHook#getClient()}).
     */
    @Override
    public WebViewClient getWebViewClient() {
        return client;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        observer.onPageStarted(view, url, favicon);
        if (client != null) {
            client.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        observer.onPageFinished(view, url);
        if (client != null) {
            client.onPageFinished(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean observed = observer.shouldOverrideUrlLoading(view, request);
        return client != null ? client.shouldOverrideUrlLoading(view, request) : observed;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        observer.onLoadResource(view, url);
        if (client != null) {
            client.onLoadResource(view, url);
        }
    }
}
