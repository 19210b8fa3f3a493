package com.welrenex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The client of the library's server: log events are posted as JSON to /events, config requests
 * to /config (an empty reply: the config is current).
 */
public class Request {

	public static final Logger2 logger = LoggerFactory.create(Request.class);

	public final String serverUrl;

	public Request(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	/**
	 * A connection's key in a connection cache: the URL it was opened for.
	 */
	public static class Key {
		public final String url;

		public Key(String url) {
			this.url = url;
		}
	}

	public CipherRound send(LogEventRequest request) throws RenderException {
		try {
			JSONObject json = new JSONObject();
			json.put("hash", request.getRequestHash());
			json.put("userId", request.getUserId());
			json.put("deviceId", request.getDeviceId());
			json.put("sdkVersion", request.getSdkVersion());
			json.put("platform", request.getPlatform());
			json.put("appId", request.getAppId());
			json.put("sessionId", request.getSessionId());
			json.put("versionCode", request.versionCode);
			json.put("clientType", request.clientType);
			json.put("baseSdkVersion", request.baseSdkVersion);
			json.put("basePlatform", request.basePlatform);
			JSONArray events = new JSONArray();
			for (LogEventRequest.LogEvent event : request.getEvents()) {
				JSONObject params = new JSONObject();
				for (LogEventRequest.EventParam param : event.getParams()) {
					params.put(param.getName(), param.getValue());
				}
				events.put(new JSONObject().put("type", event.type).put("eventName", event.getEventName())
						.put("count", event.getCount()).put("message", event.getMessage())
						.put("timestamp", event.getTimestamp()).put("params", params));
			}
			json.put("events", events);
			return new CipherRound(post("/events", json.toString()));
		} catch (JSONException | IOException e) {
			throw new RenderException("<Request><1>, sending events failed: " + e);
		}
	}

	public ConfigResponse fetch(ConfigFetch request) throws RenderException {
		try {
			byte[] reply = post("/config", request.toJson());
			return reply.length == 0 ? null : new ConfigResponse(new String(reply, "UTF-8"));
		} catch (IOException | AdConversionException e) {
			throw new RenderException("<Request><2>, config fetch failed: " + e);
		}
	}

	public byte[] post(String path, String body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			connection.setRequestProperty("Content-Type", "application/json");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() / 100 != 2) {
				throw new IOException("HTTP " + connection.getResponseCode() + " from " + path);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				reply.write(buffer, 0, n);
			}
			in.close();
			return reply.toByteArray();
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * A request for a placement's remote config. The config runner named it ConfigRequest, the
	 * name of the waterfall's ad source request: it lives here.
	 */
	public static class ConfigFetch {
		public final String zone;
		public final int pi;
		public final String cv;
		public final String deviceId;
		public final String action;
		public final String configVersion;
		public final String model;
		public final String osVersion;
		public final String appVersion;
		public final String locale;

		public ConfigFetch(String zone, int pi, String cv, String deviceId, String action, String configVersion,
				String model, String osVersion, String appVersion, String locale) {
			this.zone = zone;
			this.pi = pi;
			this.cv = cv;
			this.deviceId = deviceId;
			this.action = action;
			this.configVersion = configVersion;
			this.model = model;
			this.osVersion = osVersion;
			this.appVersion = appVersion;
			this.locale = locale;
		}

		public String toJson() {
			return new JsonObject2().put("zone", zone).put("pi", pi).put("cv", cv).put("deviceId", deviceId)
					.put("action", action).put("configVersion", configVersion).put("model", model)
					.put("osVersion", osVersion).put("appVersion", appVersion).put("locale", locale).toString();
		}
	}
}
