package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.Map;

/**
 * The MRAID render engine of the library's own creatives: it holds the ad's parameters, the
 * layout the ad is shown in and the ad's web view. Its tasks (WebAdLoader, MraidWebView, the
 * script injections, MainThreadPoster) reach it through the static accessors below.
 */
public class AdActivity2 {

	public static final Logger2 logger = LoggerFactory.create(AdActivity2.class);

	public final Context context;
	public final Map<String, String> params;
	public final RelativeLayout container;
	public WebView webView;

	public AdActivity2(Context context, Map<String, String> params, RelativeLayout container) {
		this.context = context;
		this.params = params;
		this.container = container;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public Map<String, String> getProperties() {
		return params;
	}

	public Map<String, String> getConfig() {
		return params;
	}

	public Map<String, String> getExtras() {
		return params;
	}

	public static Context getContext(AdActivity2 owner) {
		return owner.context;
	}

	public static RelativeLayout getContainer(AdActivity2 owner) {
		return owner.container;
	}

	public static WebView getWebView(AdActivity2 owner) {
		return owner.webView;
	}

	public static void setWebView(AdActivity2 owner, WebView webView) {
		owner.webView = webView;
	}

	/** Closes the ad: the activity it is shown in, when its context is one, finishes. */
	public static void finishActivity(AdActivity2 owner) {
		if (owner.context instanceof Activity) {
			((Activity) owner.context).finish();
		}
	}
}
