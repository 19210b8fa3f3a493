/*
 * Adapts the untyped WebViewEventListener callbacks to typed hooks. Each on* method casts source
 * to WebView and element to View, then forwards to a dispatch method that does nothing unless a
 * subclass overrides it. Handler names do not match dispatch names: onEvent goes to dispatchClick,
 * onClick to dispatchAction, and onClickWithData to dispatchActionWithData. onFocus goes to
 * dispatchLoad, onFocusWithData to dispatchLoadWithData, and onLoad to dispatchFocus. onAction and
 * onActionWithData go to dispatchEvent and dispatchEventWithData.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements WebViewEventListener {
   @Override
   public void onAction(JSONObject params, Object source, Object element) {
      // A cast throws ClassCastException if source is not a WebView or element is not a View; null
      // passes through unchanged.
      WebView webView = (WebView) source;
      View webViewAnchor = (View) element;
      this.dispatchEvent(params, webView, webViewAnchor);
   }

   @Override
   public void onActionWithData(JSONObject params, Object source, Object data, Object element) {
      WebView webView = (WebView) source;
      View webViewAnchor = (View) element;
      this.dispatchEventWithData(params, webView, data, webViewAnchor);
   }

   @Override
   public void onClick(JSONObject params, Object source, Object element) {
      WebView webView = (WebView) source;
      View webViewAnchor = (View) element;
      this.dispatchAction(params, webView, webViewAnchor);
   }

   @Override
   public void onEvent(JSONObject params, Object source, Object element) {
      WebView webView = (WebView) source;
      View webViewAnchor = (View) element;
      this.dispatchClick(params, webView, webViewAnchor);
   }

   @Override
   public void onClickWithData(JSONObject params, Object source, Object data, Object element) {
      WebView webView = (WebView) source;
      View webViewAnchor = (View) element;
      this.dispatchActionWithData(params, webView, data, webViewAnchor);
   }

   @Override
   public void onFocus(JSONObject params, Object source, Object element) {
      WebView webView = (WebView) source;
      View webViewAnchor = (View) element;
      this.dispatchLoad(params, webView, webViewAnchor);
   }

   @Override
   public void onFocusWithData(JSONObject params, Object source, Object data, Object element) {
      WebView webView = (WebView) source;
      View webViewAnchor = (View) element;
      this.dispatchLoadWithData(params, webView, data, webViewAnchor);
   }

   @Override
   public void onLoad(JSONObject params, Object source, Object element) {
      WebView webView = (WebView) source;
      View webViewAnchor = (View) element;
      this.dispatchFocus(params, webView, webViewAnchor);
   }

   /**
    * Empty by default, so unhandled events are dropped silently.
    */
   public void dispatchAction(JSONObject params, WebView viewedWebView, View webViewLayout) {
      // Subclasses can override this method
   }

   public void dispatchActionWithData(JSONObject params, WebView viewedView, Object data, View viewedWebViewLayout) {
      // Subclasses can override this method
   }

   public void dispatchClick(JSONObject params, WebView viewedView, View webViewLayout) {
      // Subclasses can override this method
   }

   public void dispatchEvent(JSONObject params, WebView viewedView, View webViewLayout) {
      // Subclasses can override this method
   }

   public void dispatchEventWithData(JSONObject params, WebView viewedView, Object data, View viewedWebViewLayout) {
      // Subclasses can override this method
   }

   public void dispatchFocus(JSONObject params, WebView viewedView, View webViewLayout) {
      // Subclasses can override this method
   }

   public void dispatchLoad(JSONObject params, WebView viewedView, View webViewLayout) {
      // Subclasses can override this method
   }

   public void dispatchLoadWithData(JSONObject params, WebView viewedView, Object data, View viewedWebViewLayout) {
      // Subclasses can override this method
   }

}
