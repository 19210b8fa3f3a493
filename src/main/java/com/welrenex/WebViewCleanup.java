package com.welrenex;

public class WebViewCleanup implements Runnable {

	public final DismissListener2 holder;

	public WebViewCleanup(DismissListener2 lst) {
		holder = lst;
	}

	@Override
	public void run() {
		// Each web view may be absent, so each is null-checked. The container is cleared only when
		// it has children.
		if (WebViewAdHolder.getWebView(holder.owner) != null) {
			WebViewAdHolder.getWebView(holder.owner).loadUrl("");
		}
		if (WebViewAdHolder.getSecondaryWebView(holder.owner) != null) {
			WebViewAdHolder.getSecondaryWebView(holder.owner).loadUrl("");
		}
		if (WebViewAdHolder.getContainer(holder.owner).getChildCount() > 0) {
			WebViewAdHolder.getContainer(holder.owner).removeAllViews();
		}

	}

}
