package com.welrenex;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a config that a push names by URL (carrier), for the placement zone.
 */
public class LogSender {

	public static ConfigResponse fetchConfig(String configUrl, String extra, String extraTwo, int timeoutMs,
			Map<String, String> headers, String zone) throws RenderException {
		try {
			InputStream in = HttpUtil.openStream(new URL(configUrl),
					headers == null ? new HashMap<String, String>() : headers, timeoutMs > 0 ? timeoutMs : 5000);
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			try {
				while ((n = in.read(buffer)) != -1) {
					body.write(buffer, 0, n);
				}
			} finally {
				in.close();
			}
			return new ConfigResponse(body.toString("UTF-8"));
		} catch (Exception e) {
			throw new RenderException("<LogSender><1>, config for " + zone + " from " + configUrl + ": " + e);
		}
	}
}
