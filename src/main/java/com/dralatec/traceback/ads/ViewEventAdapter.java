package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Gets the events of the views that a view handler watches. Each {@code on...} method hands its event to the
 * {@code dispatch...} method of the same event, which a handler overrides; the controller's impression, attach,
 * detach and change-with-data events go to the focus, change, long-click and long-click-with-data methods.
 */
@SuppressWarnings("unchecked")
public class ViewEventAdapter<V, A> {

    public void onClick(JSONObject data, View view, Activity activity) {
        dispatchClick(data, (V) view, (A) activity);
    }

    public void onTouch(JSONObject data, View view, Activity activity) {
        dispatchTouch(data, (V) view, (A) activity);
    }

    public void onLongClick(JSONObject data, View view, Activity activity) {
        dispatchLongClick(data, (V) view, (A) activity);
    }

    public void onFocus(JSONObject data, View view, Activity activity) {
        dispatchFocus(data, (V) view, (A) activity);
    }

    public void onChange(JSONObject data, View view, Activity activity) {
        dispatchChange(data, (V) view, (A) activity);
    }

    public void onImpression(JSONObject data, View view, Activity activity) {
        dispatchFocus(data, (V) view, (A) activity);
    }

    public void onViewAttached(JSONObject data, View view, Activity activity) {
        dispatchChange(data, (V) view, (A) activity);
    }

    public void onViewDetached(JSONObject data, View view, Activity activity) {
        dispatchLongClick(data, (V) view, (A) activity);
    }

    public void onClickWithData(JSONObject data, View view, Object extra, Activity activity) {
        dispatchClickWithData(data, (V) view, extra, (A) activity);
    }

    public void onTouchWithData(JSONObject data, View view, Object extra, Activity activity) {
        dispatchTouchWithData(data, (V) view, extra, (A) activity);
    }

    public void onLongClickWithData(JSONObject data, View view, Object extra, Activity activity) {
        dispatchLongClickWithData(data, (V) view, extra, (A) activity);
    }

    public void onChangeWithData(JSONObject data, View view, Object extra, Activity activity) {
        dispatchLongClickWithData(data, (V) view, extra, (A) activity);
    }

    public void dispatchClick(JSONObject data, V view, A activity) {
    }

    public void dispatchTouch(JSONObject data, V view, A activity) {
    }

    public void dispatchLongClick(JSONObject data, V view, A activity) {
    }

    public void dispatchFocus(JSONObject data, V view, A activity) {
    }

    public void dispatchChange(JSONObject data, V view, A activity) {
    }

    public void dispatchClickWithData(JSONObject data, V view, Object extra, A activity) {
    }

    public void dispatchTouchWithData(JSONObject data, V view, Object extra, A activity) {
    }

    public void dispatchLongClickWithData(JSONObject data, V view, Object extra, A activity) {
    }
}
