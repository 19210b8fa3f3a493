/*
 * Adapts the untyped WebViewEventSink callbacks to typed overloads by casting view to WebView and
 * format to Activity and then forwarding. The typed overloads do nothing, so a subclass overrides
 * only the ones it needs. A view or format of another type throws ClassCastException at the cast.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewHandlerAdapter implements WebViewEventSink {

    @Override
    public void handleShow(JSONObject params, Object view, Object format) {
        // Forwards to handleRefresh rather than handleShow; for most callbacks the typed target
        // differs from the event's name.
        this.handleRefresh(params, (WebView) view, (Activity) format);
    }

    @Override
    public void handleShow(JSONObject params, Object view, Object value, Object format) {
        // The four-argument show goes to the typed handleHide, passing value through without a
        // cast.
        this.handleHide(params, (WebView) view, value, (Activity) format);
    }

    @Override
    public void handleHide(JSONObject params, Object view, Object format) {
        this.handleOpen(params, (WebView) view, (Activity) format);
    }

    @Override
    public void handleOpen(JSONObject params, Object view, Object format) {
        this.handleClose(params, (WebView) view, (Activity) format);
    }

    @Override
    public void handleOpen(JSONObject params, Object view, Object value, Object format) {
        // Only this callback reaches a typed overload with its own name.
        this.handleOpen(params, (WebView) view, value, (Activity) format);
    }

    @Override
    public void handleClose(JSONObject params, Object view, Object format) {
        // The three-argument close goes to the typed handleShow.
        this.handleShow(params, (WebView) view, (Activity) format);
    }

    @Override
    public void handleClose(JSONObject params, Object view, Object value, Object format) {
        this.handleRefresh(params, (WebView) view, value, (Activity) format);
    }

    @Override
    public void handleRefresh(JSONObject params, Object view, Object format) {
        this.handleHide(params, (WebView) view, (Activity) format);
    }

    public void handleShow(JSONObject params, WebView view, Activity format) {
    }

    public void handleHide(JSONObject params, WebView view, Activity format) {
    }

    public void handleHide(JSONObject params, WebView view, Object value, Activity format) {
    }

    public void handleOpen(JSONObject params, WebView view, Activity format) {
    }

    public void handleOpen(JSONObject params, WebView view, Object value, Activity format) {
    }

    public void handleClose(JSONObject params, WebView view, Activity format) {
    }

    public void handleRefresh(JSONObject params, WebView view, Activity format) {
    }

    public void handleRefresh(JSONObject params, WebView view, Object value, Activity format) {
    }
}
