package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Gets the page events of a watched activity's web view (the web view and the activity come as objects).
 */
public interface WebViewEventSink {
    void handleShow(JSONObject params, Object view, Object format);

    void handleShow(JSONObject params, Object view, Object value, Object format);

    void handleHide(JSONObject params, Object view, Object format);

    void handleOpen(JSONObject params, Object view, Object format);

    void handleOpen(JSONObject params, Object view, Object value, Object format);

    void handleClose(JSONObject params, Object view, Object format);

    void handleClose(JSONObject params, Object view, Object value, Object format);

    void handleRefresh(JSONObject params, Object view, Object format);
}
