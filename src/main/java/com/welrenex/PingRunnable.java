/*
 * Task that logs and then sends a ping for the given ad type and URL, using WebViewLoader's shared
 * context and handler.
 */
package com.welrenex;

public final class PingRunnable implements Runnable {
	public final String url;
	public final String adType;

	public PingRunnable(final String adType2, final String url2) {
		adType = adType2;
		url = url2;
	}

	@Override
	public void run() {
		WebViewLoader.getLogger().info("ping " + adType);
		WebViewLoader.ping(adType, WebViewLoader.getContext(), WebViewLoader.getHandler(),
						url);
	}
}
