package com.welrenex;

/**
 * Runs a second after the web view engine's ad is dismissed (RenderDismissListener), once the
 * dismissal script has been posted: the web view's page is unloaded, as WebViewCleanup does for
 * the MRAID engine.
 */
public class DelayedDismissTask implements Runnable {

	public final RenderDismissListener listener;

	public DelayedDismissTask(RenderDismissListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		if (AdDisplayManager.getWebView(listener.owner) != null) {
			AdDisplayManager.getWebView(listener.owner).loadUrl("");
		}
	}
}
