package com.welrenex;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the engine's loader of the remote message lists (the texts of the overlay permission
 * prompt), each fetched once per process.
 */
public class ConfigLoaderFactory {

	public static ConfigLoader create(ContextProvider context) {
		return new ConfigLoader(new PostitialLogLoader());
	}

	public static class ConfigLoader implements KeyedCache<String, List<SerializableValue>> {

		public final KeyedCache<String, List<SerializableValue>> source;
		public final Map<String, List<SerializableValue>> loaded = new HashMap<String, List<SerializableValue>>();

		public ConfigLoader(KeyedCache<String, List<SerializableValue>> source) {
			this.source = source;
		}

		@Override
		public synchronized List<SerializableValue> get(String url) throws AdConversionException {
			List<SerializableValue> values = loaded.get(url);
			if (values == null) {
				values = source.get(url);
				if (values != null) {
					loaded.put(url, values);
				}
			}
			return values;
		}

		@Override
		public boolean contains(String url) throws AdConversionException {
			return get(url) != null;
		}
	}
}
