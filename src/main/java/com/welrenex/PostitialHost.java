package com.welrenex;

import android.content.Context;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The own creatives' ad request: the server calls and the response handling that its loaders
 * (RenderEngineFactory's request, GdtUrlTask, WebViewAdClient) share. A schema-specific loader
 * (RedirectingAdLoader) extends it with its schema's type: it is made with the placement's
 * params and the render dispatcher, and loadAd renders what its request gives.
 */
public abstract class PostitialHost<T> {

	public final Context context;
	/** The device and app values (crash report url, app version, model, OS version, locale). */
	public final DeviceInfo environment;
	public final Map<String, String> params;
	public final RenderDispatcher renderer;
	public final T schema;
	public final ExecutorService executor;

	public PostitialHost(Context context, DeviceInfo environment, Map<String, String> params,
			RenderDispatcher renderer, T schema, ExecutorService executor) {
		this.context = context;
		this.environment = environment;
		this.params = params;
		this.renderer = renderer;
		this.schema = schema;
		this.executor = executor;
	}

	public abstract BaseCallback loadAd(T schema, AdLifecycleListener listener) throws HighlanderException;

	/** A copy of the placement's params. */
	public Map<String, String> getParams() {
		return new HashMap<String, String>(params);
	}

	public DeviceInfo getSettings() {
		return environment;
	}

	/**
	 * The request's properties: the placement's params (RequestInfo holds no values of its own
	 * here, and the settings are read by the render engines).
	 */
	public Map<String, String> buildParams(RequestInfo requestInfo, DeviceInfo settings) {
		return getParams();
	}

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
