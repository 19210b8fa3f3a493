package com.welrenex;

/**
 * Fires a URL (a GET whose answer is dropped) off the calling thread.
 */
public class UrlPinger {

	public static void loadWithUserAgent(final String url, final String userAgent) {
		if (url == null || url.isEmpty()) {
			return;
		}
		WebViewLoader.executor.execute(new Runnable() {
			public void run() {
				WebViewLoader.request(url, userAgent);
			}
		});
	}
}
