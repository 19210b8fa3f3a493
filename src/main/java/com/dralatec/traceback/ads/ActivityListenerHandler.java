/*
 * Turns every handler callback into one call to AdsEventController.dispatchViewEvent, or to
 * dispatchViewEventWithData when an extra value is present, passing the owner, a JsonKeys event
 * key, the fixed event name and the callback's own arguments. Each typed overload sends the key
 * named after it, except that the value-carrying handleOpen and handleHide both send DATA_EVENT.
 * Each Object overload that ActivityAdHandlerChain also overrides sends the key of the typed
 * overload the chain forwards it to, so an event gets the same key by either path.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Maps each event to an event key and hands it to the enclosing controller.
 */
final class ActivityListenerHandler extends WebViewHandlerAdapter {
 
    /**
     * Constructor.
     * 
     * @param owner
     *            - enclosing object
     * @param eventName
     *            - name passed along with every dispatched event
     */
    ActivityListenerHandler(AdsEventController owner,
    							String eventName) {
    	this.owner = owner;
        // The event name is fixed for each instance; only the key varies between callbacks.
        this.eventName = eventName;
    }
    @Override
    public final void handleShow(JSONObject json, Object view, Object activity) {
        // Sends REFRESH_EVENT because the chain sends Object handleShow to typed handleRefresh;
        // wrong argument types throw ClassCastException at the casts, while null passes through.
        AdsEventController.dispatchViewEvent(this.owner, JsonKeys.REFRESH_EVENT, this.eventName, json, (WebView)view, (Activity)activity);
    }

    @Override
    public final void handleShow(JSONObject json, Object view, Object value, Object activity) {
        // Sends DATA_EVENT, matching the value-carrying typed handleHide that the chain forwards
        // this overload to.
        AdsEventController.dispatchViewEventWithData(
        		this.owner, 
        		JsonKeys.DATA_EVENT, 
        		this.eventName, 
        		json, 
        		(WebView)view, 
        		value, 
        		(Activity)activity);
    }
    @Override
    public final void handleHide(JSONObject json, Object view, Object activity) {
        // Sends OPEN_EVENT, the key of typed handleOpen.
        AdsEventController.dispatchViewEvent(this.owner, JsonKeys.OPEN_EVENT, this.eventName, json, (WebView)view, (Activity)activity);
    }
    @Override
    public final void handleOpen(JSONObject json, Object view, Object activity) {
        // Sends CLOSE_EVENT, the key of typed handleClose.
        AdsEventController.dispatchViewEvent(this.owner, JsonKeys.CLOSE_EVENT, this.eventName, json, (WebView)view, (Activity)activity);
    }
    @Override
    public final void handleOpen(JSONObject json, Object view, Object value, Object activity) {
        // The chain does not override this overload; DATA_EVENT matches the value-carrying typed
        // handleOpen.
        AdsEventController.dispatchViewEventWithData(
        			this.owner, 
        			JsonKeys.DATA_EVENT, 
        			this.eventName, 
        			json, 
        			(WebView)view, 
        			value, 
        			(Activity)activity);
    }
    @Override
    public final void handleClose(JSONObject json, Object view, Object activity) {
        // Sends SHOW_EVENT, the key of typed handleShow.
        AdsEventController.dispatchViewEvent(this.owner, JsonKeys.SHOW_EVENT, this.eventName, json, (WebView)view, (Activity)activity);
    }
    @Override
    public final void handleClose(JSONObject json, Object view, Object value, Object activity) {
        // Sends REFRESH_DATA_EVENT, matching the value-carrying typed handleRefresh.
        AdsEventController.dispatchViewEventWithData(
        			this.owner, 
        			JsonKeys.REFRESH_DATA_EVENT, 
        			this.eventName, 
        			json, 
        			(WebView)view, 
        			value, (Activity)activity);
    }
    @Override
    public final void handleRefresh(JSONObject json, Object view, Object activity) {
    	// Sends HIDE_EVENT, the key of typed handleHide.
    	AdsEventController.dispatchViewEvent(this.owner, JsonKeys.HIDE_EVENT, this.eventName, json, (WebView)view, (Activity)activity);
    }
	@Override
	public final void handleRefresh(
			JSONObject json, 
			WebView webView, 
			Activity activity) {
		AdsEventController.dispatchViewEvent(this.owner, JsonKeys.REFRESH_EVENT, this.eventName, json, webView, activity);
	}
	@Override
	public final void handleOpen(JSONObject json, WebView webView, Activity activity) {
		AdsEventController.dispatchViewEvent(this.owner, JsonKeys.OPEN_EVENT, this.eventName, json, webView, activity);
	}
	@Override
	public final void handleOpen(JSONObject json, WebView webView, Object value,
			Activity activity) {
		AdsEventController.dispatchViewEventWithData(
        		this.owner, 
        		JsonKeys.DATA_EVENT, 
        		this.eventName, 
        		json, 
        		webView, 
        		value, 
        		activity);		
	}
	@Override
	public final void handleHide(JSONObject json, WebView webView, Object value,
			Activity activity) {
		// Makes exactly the same call as the value-carrying handleOpen, so the controller cannot
		// tell which of the two fired.
		AdsEventController.dispatchViewEventWithData(
        		this.owner, 
        		JsonKeys.DATA_EVENT, 
        		this.eventName, 
        		json, 
        		webView, 
        		value, 
        		activity);		
	}
	@Override
	public final void handleHide(JSONObject json, WebView webView,
			Activity activity) {
		AdsEventController.dispatchViewEvent(this.owner, JsonKeys.HIDE_EVENT, this.eventName, json, webView, activity);
	}
	@Override
	public final void handleShow(JSONObject json, WebView webView, Activity activity) {
		AdsEventController.dispatchViewEvent(this.owner, JsonKeys.SHOW_EVENT, this.eventName, json, webView, activity);
	}
	@Override
	public final void handleRefresh(JSONObject json, WebView webView, Object value,
			Activity activity) {
		// The only typed value-carrying overload with a key of its own.
		AdsEventController.dispatchViewEventWithData(
        		this.owner, 
        		JsonKeys.REFRESH_DATA_EVENT, 
        		this.eventName, 
        		json, 
        		webView, 
        		value, 
        		activity);		
	}
	@Override
	public final void handleClose(JSONObject json, WebView webView,
			Activity activity) {
		AdsEventController.dispatchViewEvent(this.owner, JsonKeys.CLOSE_EVENT, this.eventName, json, webView, activity);
	}
 
    private AdsEventController owner;
    private String eventName;
}
