/*
 * Runnable that clears an ad activity's views: each web view that is present is sent loadUrl with
 * an empty string, and the container's children are removed if it has any.
 */
package com.welrenex;

public class WebViewCleanup implements Runnable {

	public final DismissListener2 holder;

	public WebViewCleanup(DismissListener2 lst) {
		holder = lst;
	}

	@Override
	public void run() {
		if (AdActivity2.getWebView(holder.owner) != null) {
			AdActivity2.getWebView(holder.owner).loadUrl("");
		}
		if (AdActivity2.getSecondaryWebView(holder.owner) != null) {
			AdActivity2.getSecondaryWebView(holder.owner).loadUrl("");
		}
		if (AdActivity2.getContainer(holder.owner).getChildCount() > 0) {
			AdActivity2.getContainer(holder.owner).removeAllViews();
		}

	}

}
