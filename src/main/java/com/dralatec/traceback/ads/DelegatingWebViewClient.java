package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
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

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (client != null) {
            client.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (client != null) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (client != null) {
            client.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (client != null) {
            client.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return client != null ? client.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return client != null ? client.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }
}
