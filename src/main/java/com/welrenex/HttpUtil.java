package com.welrenex;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtil {

	/**
	 * Opens a GET of url with the given headers; connect and read each wait at most timeoutMs.
	 */
	public static InputStream openStream(URL url, Map<String, String> headers, int timeoutMs) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout(timeoutMs);
		connection.setReadTimeout(timeoutMs);
		for (Map.Entry<String, String> header : headers.entrySet()) {
			connection.setRequestProperty(header.getKey(), header.getValue());
		}
		if (connection.getResponseCode() / 100 != 2) {
			int code = connection.getResponseCode();
			connection.disconnect();
			throw new IOException("HTTP " + code + " for " + url);
		}
		return connection.getInputStream();
	}
}
