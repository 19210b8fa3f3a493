package com.welrenex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Plain GET requests that return the response body as UTF-8 text. A 401 answer throws
 * FailureException, any other answer outside 2xx an IOException.
 */
public final class HttpClient {

	public static final Logger2 logger = LoggerFactory.create(HttpClient.class);

	public static final int DEFAULT_TIMEOUT = 20000;

	private HttpClient() {
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static String get(URL url, Map<String, String> headers) throws IOException, FailureException {
		return get(url, headers, DEFAULT_TIMEOUT);
	}

	public static String get(URL url, Map<String, String> headers, int timeout) throws IOException, FailureException {
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(timeout);
		conn.setReadTimeout(timeout);
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				conn.setRequestProperty(header.getKey(), header.getValue());
			}
		}
		int code = conn.getResponseCode();
		if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
			conn.disconnect();
			throw new FailureException();
		}
		if (code < 200 || code >= 300) {
			conn.disconnect();
			throw new IOException("HTTP " + code + " from " + url);
		}
		InputStream in = new ConnectionInputStream(conn.getInputStream(), conn);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
