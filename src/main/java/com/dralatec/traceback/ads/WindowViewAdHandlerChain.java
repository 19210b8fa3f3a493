/*
 * Splits each web view event between two handlers. A dispatch method calls webHandler on the
 * caller's thread, then builds a task holding viewHandler and the same arguments and passes it to
 * runOnConnectorThread on the controller of a new owner wrapper. The Object-typed on methods cast
 * their arguments and choose a dispatch method, which is not always the one with the matching
 * name: onClick calls dispatchAction and onEvent calls dispatchLoad. No on method here leads to
 * dispatchClick or dispatchEventWithData.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Passes each event to the first handler, then relays it to the second
 * handler on the connector thread.
 */
final class WindowViewAdHandlerChain extends WebViewEventAdapter {

    /**
     * @param owner       - enclosing object
     * @param webHandler  - handler called directly
     * @param viewHandler - handler called on the connector thread
     */
    WindowViewAdHandlerChain(AdsEventController owner, WebViewEventAdapter webHandler, WebViewEventAdapter viewHandler) {
        super();
        // These fields are set once here and never reassigned; the owner serves only as the
        // enclosing instance for the event wrappers.
        this.owner = owner;
        this.webHandler = webHandler;
        this.viewHandler = viewHandler;
    }

    @Override
    public final void onClick(JSONObject data, Object view, Object targetView) {
        // onClick leads to dispatchAction; wrong argument types throw ClassCastException before
        // either handler runs, while null passes through.
        dispatchAction(data, (WebView) view, (View) targetView);
    }

    @Override
    public final void onLoad(JSONObject data, Object view, Object targetView) {
        // onLoad leads to dispatchEvent.
        dispatchEvent(data, (WebView) view, (View) targetView);
    }

    @Override
    public final void onClickWithData(JSONObject data, Object view, Object value, Object targetView) {
        dispatchActionWithData(data, (WebView) view, value, (View) targetView);
    }

    @Override
    public final void onFocus(JSONObject data, Object view, Object targetView) {
        // onFocus keeps its name and leads to dispatchFocus.
        dispatchFocus(data, (WebView) view, (View) targetView);
    }

    @Override
    public final void onFocusWithData(JSONObject data, Object view, Object value, Object targetView) {
        // onFocusWithData leads to dispatchLoadWithData, not to a focus method.
        dispatchLoadWithData(data, (WebView) view, value, (View) targetView);
    }

    @Override
    public final void onEvent(JSONObject data, Object view, Object targetView) {
        // onEvent leads to dispatchLoad, while onLoad above leads to dispatchEvent.
        dispatchLoad(data, (WebView) view, (View) targetView);
    }

    @Override
    public final void dispatchEvent(JSONObject data, WebView webView, View view) {
        // webHandler runs first; if it throws, the task is never built and viewHandler never sees
        // the event.
        webHandler.dispatchEvent(data, webView, view);
        // Only the wrapper's controller is used; each dispatch method has its own wrapper class,
        // matching ActivityAdHandlerChain's pairs, such as EventWrapperC with DispatchEventTask.
        AdsEventController.EventWrapperC inner = owner.new EventWrapperC<>((byte) 0);
        WebViewEventAdapter handler = viewHandler;
        inner.controller.runOnConnectorThread(new DispatchEventTask(handler, data, webView, view));
    }

    @Override
    public final void dispatchAction(JSONObject data, WebView webView, View view) {
        webHandler.dispatchAction(data, webView, view);
        AdsEventController.EventWrapperE inner = owner.new EventWrapperE<>((byte) 0);
        WebViewEventAdapter handler = viewHandler;
        inner.controller.runOnConnectorThread(new DispatchActionTask(handler, data, webView, view));
    }

    @Override
    public final void dispatchEventWithData(JSONObject data, WebView webView, Object extra, View view) {
        webHandler.dispatchEventWithData(data, webView, extra, view);
        AdsEventController.EventWrapperA inner = owner.new EventWrapperA<>((byte) 0);
        WebViewEventAdapter handler = viewHandler;
        // The extra value goes to webHandler first and then into the task for viewHandler.
        inner.controller.runOnConnectorThread(new DispatchEventWithDataTask(handler, data, webView, extra, view));
    }

    @Override
    public final void dispatchActionWithData(JSONObject data, WebView webView, Object extra, View view) {
        webHandler.dispatchActionWithData(data, webView, extra, view);
        AdsEventController.EventWrapperB inner = owner.new EventWrapperB<>((byte) 0);
        WebViewEventAdapter handler = viewHandler;
        inner.controller.runOnConnectorThread(new DispatchActionWithDataTask(handler, data, webView, extra, view));
    }

    @Override
    public final void dispatchFocus(JSONObject data, WebView webView, View view) {
        webHandler.dispatchFocus(data, webView, view);
        AdsEventController.EventWrapperJ inner = owner.new EventWrapperJ<>((byte) 0);
        WebViewEventAdapter handler = viewHandler;
        inner.controller.runOnConnectorThread(new DispatchFocusTask(handler, data, webView, view));
    }

    @Override
    public final void dispatchLoad(JSONObject data, WebView webView, View view) {
        webHandler.dispatchLoad(data, webView, view);
        AdsEventController.EventWrapperD inner = owner.new EventWrapperD<>((byte) 0);
        WebViewEventAdapter handler = viewHandler;
        inner.controller.runOnConnectorThread(new DispatchLoadTask(handler, data, webView, view));
    }

    @Override
    public final void dispatchLoadWithData(JSONObject data, WebView webView, Object extra, View view) {
        webHandler.dispatchLoadWithData(data, webView, extra, view);
        AdsEventController.EventWrapperF inner = owner.new EventWrapperF<>((byte) 0);
        WebViewEventAdapter handler = viewHandler;
        inner.controller.runOnConnectorThread(new DispatchLoadWithDataTask(handler, data, webView, extra, view));
    }

    @Override
    public final void dispatchClick(JSONObject data, WebView webView, View view) {
        webHandler.dispatchClick(data, webView, view);
        AdsEventController.EventWrapperI inner = owner.new EventWrapperI<>((byte) 0);
        WebViewEventAdapter handler = viewHandler;
        // DispatchClickTask is the same task that ActivityAdHandlerChain schedules from its typed
        // handleClose.
        inner.controller.runOnConnectorThread(new DispatchClickTask(handler, data, webView, view));
    }

    private AdsEventController owner;
    private WebViewEventAdapter webHandler;
    private WebViewEventAdapter viewHandler;
}
