package com.welrenex;

import android.content.Context;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The own creatives' ad request: the server calls and the response handling that its loaders
 * (RenderEngineFactory's request, GdtUrlTask, WebViewAdClient) share.
 */
public class PostitialHost {

	public static final Logger2 logger = LoggerFactory.create(PostitialHost.class);

	public static Logger2 getLogger() {
		return logger;
	}

	public static void log(String key, String value) {
		logger.info(key + value);
	}

	/**
	 * The body the server answers for url, or null when it can't be had.
	 */
	public static String fetch(Context context, String url) {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Connection", "close");
		try {
			return HttpClient.get(new URL(url), headers);
		} catch (Exception e) {
			logger.error("fetch failed " + url, e);
			return null;
		}
	}

	/**
	 * The response's properties (a JSON object, or KEY=value pairs) go into params, over the
	 * values there.
	 */
	public static void parseResponse(Context context, Map params, String response) {
		params.putAll(ConfigParser.parse(response));
	}
}
