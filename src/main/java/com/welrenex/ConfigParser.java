package com.welrenex;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads an ad source's config string into a map: a JSON object of values, or KEY=value pairs
 * separated by '&' or ';'. An empty or unreadable string gives an empty map.
 */
public class ConfigParser {

	public static final Logger2 logger = LoggerFactory.create(ConfigParser.class);

	public static Logger2 getLogger() {
		return logger;
	}

	/** The context of a loader that owns a parser (its start callback mutes through it). */
	public Context context;

	public static Context getContext(ConfigParser parser) {
		return parser.context;
	}

	public static Map<String, String> parse(String config) {
		Map<String, String> map = new HashMap<String, String>();
		if (config == null || config.trim().isEmpty()) {
			return map;
		}
		String text = config.trim();
		if (text.startsWith("{")) {
			try {
				JSONObject json = new JSONObject(text);
				for (Iterator<String> keys = json.keys(); keys.hasNext();) {
					String key = keys.next();
					map.put(key, json.isNull(key) ? null : String.valueOf(json.get(key)));
				}
			} catch (Exception e) {
				logger.error("unreadable config " + text, e);
			}
			return map;
		}
		for (String pair : text.split("[&;]")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
			}
		}
		return map;
	}
}
