/*
 * Listener for a WebView's events: messages with a type and payload, page state with URL and
 * back-navigation flag, readiness, and URL changes.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

public interface WebViewCallback {
  void onMessageReceived(WebView viewedWebView, String messageType, String payload);

  void onPageStateChanged(WebView viewedWebView, String currentUrl, boolean canGoBack);

  void onPageReady(WebView viewedWebView);

  void onUrlChanged(WebView viewedWebView, String currentUrl);
}
