package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Hands a web view event on to the second handler on the connector thread: handleRefresh of
 * ActivityAdHandlerChain's, dispatchLoadWithData of WindowViewAdHandlerChain's.
 */
final class AdsEventController$EventWrapperF$2 extends SafeRunnable {

    private WebViewHandlerAdapter activityHandler;
    private WebViewEventAdapter viewHandler;
    private final JSONObject data;
    private final WebView webView;
    private final Object extra;
    private Activity activity;
    private View view;

    AdsEventController$EventWrapperF$2(WebViewHandlerAdapter handler, JSONObject data, WebView webView, Object extra, Activity activity) {
        this.activityHandler = handler;
        this.data = data;
        this.webView = webView;
        this.extra = extra;
        this.activity = activity;
    }

    AdsEventController$EventWrapperF$2(WebViewEventAdapter handler, JSONObject data, WebView webView, Object extra, View view) {
        this.viewHandler = handler;
        this.data = data;
        this.webView = webView;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public void safeRun() {
        if (activityHandler != null) {
            activityHandler.handleRefresh(data, webView, extra, activity);
        } else {
            viewHandler.dispatchLoadWithData(data, webView, extra, view);
        }
    }
}
