package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Gets the events of a watched web view (the web view and its container view come as objects).
 */
public interface WebViewEventListener {
    void onAction(JSONObject params, Object source, Object element);

    void onActionWithData(JSONObject params, Object source, Object data, Object element);

    void onClick(JSONObject params, Object source, Object element);

    void onEvent(JSONObject params, Object source, Object element);

    void onClickWithData(JSONObject params, Object source, Object data, Object element);

    void onFocus(JSONObject params, Object source, Object element);

    void onFocusWithData(JSONObject params, Object source, Object data, Object element);

    void onLoad(JSONObject params, Object source, Object element);
}
