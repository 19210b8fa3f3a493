package com.welrenex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the library's own server, on this machine (the setting welrenex.server points the
 * library at it). POST /config answers a placement's config as set here, or nothing when the
 * client's config version is current, and gives a device id to a client without one; POST
 * /events keeps each batch of log events and answers the request's hash; GET /ip answers the
 * caller's address; GET /schema answers the own creatives' schemas and GET /creative the own
 * creative's properties, as set here (nothing when none is set).
 */
public class LocalServer {

	public final HttpServer server;
	public final Map<String, JSONObject> configs = new HashMap<String, JSONObject>();
	public final List<JSONObject> configRequests = new ArrayList<JSONObject>();
	public final List<JSONObject> eventBatches = new ArrayList<JSONObject>();
	public volatile JSONObject schemas = new JSONObject();
	public volatile JSONObject creative;

	public LocalServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/config", this::config);
		server.createContext("/events", this::events);
		server.createContext("/ip", this::ip);
		server.createContext("/schema", exchange -> reply(exchange, 200, schemas.toString()));
		server.createContext("/creative", exchange -> reply(exchange, 200, creative == null ? "" : creative.toString()));
		server.start();
		System.setProperty("welrenex.server", url());
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized void setConfig(String placementId, JSONObject config) {
		configs.put(placementId, config);
	}

	public synchronized List<JSONObject> configRequests() {
		return new ArrayList<JSONObject>(configRequests);
	}

	public synchronized List<JSONObject> eventBatches() {
		return new ArrayList<JSONObject>(eventBatches);
	}

	public void config(HttpExchange exchange) throws IOException {
		try {
			JSONObject request = new JSONObject(body(exchange));
			JSONObject config;
			synchronized (this) {
				configRequests.add(request);
				config = configs.get(request.optString("zone"));
			}
			if (config == null || config.optString("configVersion").equals(request.optString("configVersion"))) {
				reply(exchange, 200, "");
				return;
			}
			JSONObject answer = new JSONObject(config.toString());
			String deviceId = request.optString("deviceId");
			answer.put("deviceId", deviceId.isEmpty() || deviceId.equals("null") ? UUID.randomUUID().toString() : deviceId);
			reply(exchange, 200, answer.toString());
		} catch (Exception e) {
			reply(exchange, 400, String.valueOf(e));
		}
	}

	public void events(HttpExchange exchange) throws IOException {
		try {
			JSONObject batch = new JSONObject(body(exchange));
			synchronized (this) {
				eventBatches.add(batch);
			}
			reply(exchange, 200, batch.optString("hash"));
		} catch (Exception e) {
			reply(exchange, 400, String.valueOf(e));
		}
	}

	public void ip(HttpExchange exchange) throws IOException {
		reply(exchange, 200, exchange.getRemoteAddress().getAddress().getHostAddress());
	}

	public static String body(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toString("UTF-8");
	}

	public static void reply(HttpExchange exchange, int status, String text) throws IOException {
		byte[] bytes = text.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		}
		exchange.close();
	}
}
