/*
 * Runs the ON_PAGE_FINISHED_JS script from the controller's parameters in its web view; if the key
 * is absent, it does nothing.
 */
package com.welrenex;

public class PageFinishedRunnable implements Runnable {
    public final TrackingTask owner;

    public PageFinishedRunnable(TrackingTask trackingTask) {
        owner = trackingTask;
    }

    @Override
    public void run() {
        String postOnPageFinished = owner.controller.getParams().get("ON_PAGE_FINISHED_JS");
        if (postOnPageFinished != null) {
            WebViewHelper.postToWebView(postOnPageFinished, WebAdController.getWebView(owner.controller));
        }
    }
}
