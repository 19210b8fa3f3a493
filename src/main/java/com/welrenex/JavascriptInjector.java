/*
 * Runnable that runs a script in a WebView by loading it as a javascript: URL, logging the script
 * first.
 */
package com.welrenex;

import android.webkit.WebView;

public final class JavascriptInjector implements Runnable{
	public final WebView view;
	public final String script;
	public JavascriptInjector(WebView view, String script) {
		this.view = view;
		this.script = script;

	}
	@Override
	public void run() {
		try {
			// A null view is logged as an error and nothing is injected.
			if (view == null) {
				WebViewHelper.getLog().error("Attempted to inject Javascript into WebView while"
						+ " was not attached:\n\t" + script);
				return;
			}
			// The length/2 split logs 3 then 4 characters for a 7-character script. A null script
			// throws here and lands in the catch.
			int length = script.length();
			// the script is logged in two halves
			WebViewHelper.getLog().debug(
					"Injecting Javascript into WebView:\n\t" + script.substring(0,
							length/2));
			WebViewHelper.getLog().debug(
					script.substring(length/2,
					script.length()));
			view.loadUrl("javascript:" + script);
		} catch(Exception e) {
			WebViewHelper.getLog().debug("injectJavaScript blew up with error: " + e);
		}
	}
}
