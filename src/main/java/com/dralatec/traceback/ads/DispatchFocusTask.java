package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Hands a web view event on to the second handler on the connector thread: handleShow of
 * ActivityAdHandlerChain's, dispatchFocus of WindowViewAdHandlerChain's.
 */
final class DispatchFocusTask extends SafeRunnable {

    private WebViewHandlerAdapter activityHandler;
    private WebViewEventAdapter viewHandler;
    private final JSONObject data;
    private final WebView webView;
    private final Object extra;
    private Activity activity;
    private View view;

    DispatchFocusTask(WebViewHandlerAdapter handler, JSONObject data, WebView webView, Activity activity) {
        this.activityHandler = handler;
        this.data = data;
        this.webView = webView;
        this.extra = null;
        this.activity = activity;
    }

    DispatchFocusTask(WebViewEventAdapter handler, JSONObject data, WebView webView, View view) {
        this.viewHandler = handler;
        this.data = data;
        this.webView = webView;
        this.extra = null;
        this.view = view;
    }

    @Override
    public void safeRun() {
        if (activityHandler != null) {
            activityHandler.handleShow(data, webView, activity);
        } else {
            viewHandler.dispatchFocus(data, webView, view);
        }
    }
}
