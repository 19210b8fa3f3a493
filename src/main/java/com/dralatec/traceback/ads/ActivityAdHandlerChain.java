/*
 * Splits each ad event between two handlers. A typed overload calls webHandler directly on the
 * caller's thread, then builds a dispatch task holding activityHandler and the same arguments and
 * passes it to runOnConnectorThread on the controller of a newly made owner wrapper. The Object
 * overloads only cast and forward, and several land on a typed overload with a different name:
 * Object handleShow, for example, goes to typed handleRefresh. Each typed method pairs one wrapper
 * class with one task class, and WindowViewAdHandlerChain uses the same pairs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Passes each event to the first handler, then relays it to the second
 * handler on the connector thread.
 */
final class ActivityAdHandlerChain extends WebViewHandlerAdapter {
 
    /**
     * Constructor.
     * 
     * @param owner
     *            - enclosing object
     * @param webHandler
     *            - handler called directly
     * @param activityHandler
     *            - handler called on the connector thread
     */
    ActivityAdHandlerChain(AdsEventController owner,
    							WebViewHandlerAdapter webHandler, WebViewHandlerAdapter activityHandler) {
    	// The owner is the enclosing instance for every event wrapper created below; only each
    	// wrapper's controller field is then read.
    	this.owner = owner;
        this.webHandler = webHandler;
        this.activityHandler = activityHandler;
    }
 
    @Override
    public final void handleShow(JSONObject json, Object view, Object activity) {
        // A view that is not a WebView, or an activity that is not an Activity, throws
        // ClassCastException here before either handler runs, while null passes through the casts.
        this.handleRefresh(json, (WebView)view, (Activity)activity);
    }

    @Override
    public final void handleShow(JSONObject json, Object view, Object value, Object activity) {
        // Goes to the value-carrying typed handleHide, so the extra value reaches both handlers.
        this.handleHide(json, (WebView)view, value, (Activity)activity);
    }

    @Override
    public final void handleHide(JSONObject json, Object view, Object activity) {
        // In the same way, handleHide goes to handleOpen, handleOpen to handleClose, handleClose
        // to handleShow and handleRefresh to handleHide; changing a target changes which typed
        // method both handlers receive.
        this.handleOpen(json, (WebView)view, (Activity)activity);
    }

    @Override
    public final void handleOpen(JSONObject json, Object view, Object activity) {
        this.handleClose(json, (WebView)view, (Activity)activity);
    }

    @Override
    public final void handleClose(JSONObject json, Object view, Object activity) {
        this.handleShow(json, (WebView)view, (Activity)activity);
    }

    @Override
    public final void handleClose(JSONObject json, Object view, Object value, Object activity) {
        // The value-carrying handleClose ends in the value-carrying typed handleRefresh.
        this.handleRefresh(json, (WebView)view, value, (Activity)activity);
    }
    @Override
    public final void handleRefresh(JSONObject json, Object view, Object activity) {
        this.handleHide(json, (WebView)view, (Activity)activity);
    }
    @Override
    public final void handleRefresh(final JSONObject json, final WebView view, final Activity activity) {
    	// The direct handler runs first; if it throws, no task is built and activityHandler never
    	// sees the event.
    	this.webHandler.handleRefresh(json, view, activity);
    	// The wrapper is created only to reach its controller, and the byte argument is the same
    	// for every event kind.
    	final AdsEventController.EventWrapperE task = this.owner.new EventWrapperE<>((byte) 0);
        final WebViewHandlerAdapter handler = this.activityHandler;
        task.controller.runOnConnectorThread(new DispatchActionTask(handler, json, view, activity));
    }
    
    @Override
    public final void handleOpen(JSONObject json, WebView view, Activity activity) {
    	this.webHandler.handleOpen(json, view, activity);
    	final AdsEventController.EventWrapperC task = this.owner.new EventWrapperC<>((byte) 0);
        final WebViewHandlerAdapter handler = this.activityHandler;
        task.controller.runOnConnectorThread(new DispatchEventTask(handler, json, view, activity));
    }
    
    @Override
    public final void handleOpen(JSONObject json, WebView view, Object value, Activity activity) {
    	this.webHandler.handleOpen(json, view, value, activity);
    	final AdsEventController.EventWrapperB task = this.owner.new EventWrapperB<>((byte) 0);
        final WebViewHandlerAdapter handler = this.activityHandler;
        task.controller.runOnConnectorThread(new DispatchActionWithDataTask(handler, json, view, value, activity));
    }
    
    @Override
    public final void handleHide(JSONObject json, WebView view, Object value, Activity activity) {
    	this.webHandler.handleHide(json, view, value, activity);
    	final AdsEventController.EventWrapperA task = this.owner.new EventWrapperA<>((byte) 0);
        final WebViewHandlerAdapter handler = this.activityHandler;
        task.controller.runOnConnectorThread(new DispatchEventWithDataTask(handler, json, view, value, activity));
    }
    
    @Override
    public final void handleHide(JSONObject json, WebView view, Activity activity) {
    	this.webHandler.handleHide(json, view, activity);
    	final AdsEventController.EventWrapperD task = this.owner.new EventWrapperD<>((byte) 0);
        final WebViewHandlerAdapter handler = this.activityHandler;
        // handleHide pairs EventWrapperD with DispatchLoadTask, and handleShow pairs EventWrapperJ
        // with DispatchFocusTask, the same pairs as WindowViewAdHandlerChain's dispatchLoad and
        // dispatchFocus.
        task.controller.runOnConnectorThread(new DispatchLoadTask(handler, json, view, activity));
    }
    
    @Override
    public final void handleShow(JSONObject json, WebView view, Activity activity) {
    	this.webHandler.handleShow(json, view, activity);
    	final AdsEventController.EventWrapperJ task = this.owner.new EventWrapperJ<>((byte) 0);
        final WebViewHandlerAdapter handler = this.activityHandler;
        task.controller.runOnConnectorThread(new DispatchFocusTask(handler, json, view, activity));
    }
    
    @Override
    public final void handleRefresh(JSONObject json, WebView view, Object value, Activity activity) {
    	this.webHandler.handleRefresh(json, view, value, activity);
    	final AdsEventController.EventWrapperF task = this.owner.new EventWrapperF<>((byte) 0);
        final WebViewHandlerAdapter handler = this.activityHandler;
        task.controller.runOnConnectorThread(new DispatchLoadWithDataTask(handler, json, view, value, activity));
    }
    
    @Override
    public final void handleClose(JSONObject json, WebView view, Activity activity) {
    	this.webHandler.handleClose(json, view, activity);
    	final AdsEventController.EventWrapperI task = this.owner.new EventWrapperI<>((byte) 0);
        final WebViewHandlerAdapter handler = this.activityHandler;
        // handleClose schedules DispatchClickTask, the same task that WindowViewAdHandlerChain's
        // dispatchClick uses.
        task.controller.runOnConnectorThread(new DispatchClickTask(handler, json, view, activity));
    }
    
    /**
     * Set only by the constructor, like the other two fields.
     */
    private AdsEventController owner;
    private WebViewHandlerAdapter webHandler;
    private WebViewHandlerAdapter activityHandler;
}
