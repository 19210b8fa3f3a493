package com.welrenex;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Fetches a URL's body as a stream.
 */
public class HttpFetcher {

	public static InputStream openStream(URL url, Map<String, String> headers) throws IOException, FailureException {
		return new ByteArrayInputStream(HttpClient.get(url, headers).getBytes("UTF-8"));
	}
}
