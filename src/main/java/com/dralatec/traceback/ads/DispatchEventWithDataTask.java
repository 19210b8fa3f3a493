package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Hands a web view event on to the second handler on the connector thread: handleHide of
 * ActivityAdHandlerChain's, dispatchEventWithData of WindowViewAdHandlerChain's.
 */
final class DispatchEventWithDataTask extends SafeRunnable {

    private WebViewHandlerAdapter activityHandler;
    private WebViewEventAdapter viewHandler;
    private final JSONObject data;
    private final WebView webView;
    private final Object extra;
    private Activity activity;
    private View view;

    DispatchEventWithDataTask(WebViewHandlerAdapter handler, JSONObject data, WebView webView, Object extra, Activity activity) {
        this.activityHandler = handler;
        this.data = data;
        this.webView = webView;
        this.extra = extra;
        this.activity = activity;
    }

    DispatchEventWithDataTask(WebViewEventAdapter handler, JSONObject data, WebView webView, Object extra, View view) {
        this.viewHandler = handler;
        this.data = data;
        this.webView = webView;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public void safeRun() {
        if (activityHandler != null) {
            activityHandler.handleHide(data, webView, extra, activity);
        } else {
            viewHandler.dispatchEventWithData(data, webView, extra, view);
        }
    }
}
