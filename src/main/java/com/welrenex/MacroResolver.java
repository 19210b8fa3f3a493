package com.welrenex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Fills the [KEY] macros of tracking and click URLs from the ad's properties; [TIME_MS] takes the
 * value of the time supplier at the moment a URL is resolved. Values are URL-encoded; a macro
 * with no value is left as it stands.
 */
public class MacroResolver {

	public static final Logger2 logger = LoggerFactory.create(MacroResolver.class);

	public final Map<String, String> properties;
	public final ThrowingSupplier<?> time;

	public MacroResolver(Map<String, String> properties, ThrowingSupplier<?> time) {
		this.properties = properties;
		this.time = time;
	}

	public String resolve(String url) {
		if (url == null) {
			return null;
		}
		String result = url;
		for (Map.Entry<String, String> entry : properties.entrySet()) {
			if (entry.getKey() != null && entry.getValue() != null) {
				result = result.replace("[" + entry.getKey() + "]", encode(entry.getValue()));
			}
		}
		if (result.contains("[TIME_MS]")) {
			try {
				Object value = time == null ? null : time.get();
				if (value != null) {
					result = result.replace("[TIME_MS]", encode(String.valueOf(value)));
				}
			} catch (Exception e) {
				logger.error("time macro", e);
			}
		}
		return result;
	}

	public List<String> resolve(Collection<String> urls) {
		List<String> resolved = new ArrayList<String>();
		if (urls != null) {
			for (String url : urls) {
				resolved.add(resolve(url));
			}
		}
		return resolved;
	}

	public String prepareUrl(String url) {
		return resolve(url);
	}

	public List<String> prepareUrl(Collection<String> urls) {
		return resolve(urls);
	}

	public String build(String url) {
		return resolve(url);
	}

	public List<String> build(Collection<String> urls) {
		return resolve(urls);
	}

	public String format(String url) {
		return resolve(url);
	}

	static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
