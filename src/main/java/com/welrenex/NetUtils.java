/*
 * Static HTTP helpers: URL validation and normalization, opening connections with a user agent and
 * fixed timeouts, reading a stream into a string, and quiet closing. openConnection2 chains them.
 * It rejects a string URLDecoder can't decode, tries to normalize it, and opens the result with
 * the user agent set.
 */
package com.welrenex;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;

public abstract class NetUtils extends HttpURLConnection {

	/**
	 * Read once at class load from the http.agent system property; it is null when that property
	 * is unset.
	 */
	public static final String systemUserAgent = System.getProperty("http.agent");

	public static HttpURLConnection openConnection2(String url, Context context) throws IOException {
		Preconditions.checkNotNull(url);
		if (isImproperlyEncoded(url)) {
			throw new IllegalArgumentException("URL is improperly encoded: " + url);
		}
		// If normalization throws, the URL string is opened exactly as given.
		try {
			url = normalizeUrl(url);
		} catch (Exception ignored) {

		}
		HttpURLConnection conn =  (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestProperty("User-Agent",getUserAgent(context));
		// Connect and read timeouts are both 10000 ms, that is 10 seconds.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		return conn;
	}

	/**
	 * True when URLDecoder rejects the string, for example a '%' not followed by two hex digits,
	 * as in "a%zz".
	 */
	public static boolean isImproperlyEncoded(String str) {
		try {
			URLDecoder.decode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return true;
		} catch (IllegalArgumentException e) {
			return true;
		}
		return false;
	}

	public static boolean isInvalidUri(String str) {
		try {
			new URI(str);
		} catch (URISyntaxException e) {
			return true;
		}
		return false;
	}

	public static String normalizeUrl(String url) throws Exception {
		Preconditions.checkNotNull(url);
		if (isImproperlyEncoded(url)) {
			throw new UnsupportedEncodingException("URL is improperly encoded: " + url);
		}
		URI uri;
		if (isInvalidUri(url)) {
			uri = toUri(url);
		} else {
			uri = new URI(url);
		}
		return uri.toURL().toString();
	}

	public static URI toUri(String url) throws Exception {
		try {
			URL u = new URL(url);
			return new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(),
					u.getPath(), u.getQuery(), u.getRef());
		} catch (Exception e) {
			throw e;
		}
	}

	public static String readStream(InputStream str) throws IOException {
		ByteArrayOutputStream sb = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int bytesRead = 0;
		try {
			// bytesRead starts at 0, so the first pass writes nothing. Each later pass appends the
			// previous read's bytes, and the loop stops when read returns -1. The finally closes
			// the stream even if a read throws.
			do {
				sb.write(buffer, 0, bytesRead);
				bytesRead = str.read(buffer);
			} while (bytesRead != -1);
		} finally {
			str.close();
		}
		// Bytes are decoded with the platform default charset.
		return sb.toString();
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static String getUserAgent(Context context) {
		Preconditions.checkNotNull(context);
		// On the main thread the agent string comes from a new WebView's settings, since a WebView
		// must be created there. Any other thread gets the cached http.agent value.
		if(Looper.myLooper() == Looper.getMainLooper()) {
			return new WebView(context).getSettings().getUserAgentString();
		} else {
			return systemUserAgent;
		}
	}

	protected NetUtils() {
		super(null);
	}

}
