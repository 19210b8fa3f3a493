package com.welrenex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.Map;

/**
 * The MRAID creative's calls, which come as mraid:// URLs: close closes the ad, open opens its
 * url parameter as a click; every other call is taken and dropped. Other URLs are left to
 * WebViewAdClient.
 */
public class MraidUrlHandler {

	public static final Logger2 logger = LoggerFactory.create(MraidUrlHandler.class);

	public boolean handleUrl(String url, Context context, WebView webView, RelativeLayout layout, AdTemplate template, Map<String, String> macros,
			RenderConfig renderConfig, AdViewCallbacks callbacks, ResultCallback launchUrl, ResultCallback clickTrackers) {
		if (url == null || !url.startsWith("mraid://")) {
			return false;
		}
		Uri uri = Uri.parse(url);
		String command = uri.getHost();
		logger.debug("mraid " + command);
		if ("close".equals(command)) {
			callbacks.onAdReady();
		} else if ("open".equals(command) && uri.getQueryParameter("url") != null) {
			renderConfig.adClicked();
			if (launchUrl != null) {
				launchUrl.apply(null);
			}
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("url")));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		return true;
	}
}
