/*
 * ActionListener that clears an ad display when onOpen is called: it runs the configured
 * ON_DISMISSED_JS in the manager's web view, loads an empty URL into that web view and empties the
 * container. onClose does nothing.
 */
package com.welrenex;

import android.widget.RelativeLayout;

public class DismissListener implements ActionListener {
	public final AdDisplayManager adController;
	public final RelativeLayout container;

	public DismissListener(AdDisplayManager adController, RelativeLayout container) {
		this.adController = adController;
		this.container = container;
	}

	@Override
	public void onClose() {
	}

	@Override
	public void onOpen() {
		String js = adController.getConfig().get("ON_DISMISSED_JS");

		// Without ON_DISMISSED_JS no script is posted, but the web view is still blanked and the
		// container emptied.
		if (js != null) {
			WebViewHelper.postToWebView(js, AdDisplayManager.getWebView(adController));
		}
		if (AdDisplayManager.getWebView(adController) != null) {
			AdDisplayManager.getWebView(adController).loadUrl("");
		}

		if (container.getChildCount() > 0) {
			container.removeAllViews();
		}
	}
}
