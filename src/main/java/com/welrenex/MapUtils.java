package com.welrenex;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {

	/**
	 * Note that this is a shallow copy of the map, not a deep copy. 
	 */
	public final static <Key, Value> Map<Key, Value> copyMap(final Map<Key, Value> in) {
		// A null input throws. The copy is always a HashMap, so the input's ordering is not kept.
		final Map<Key, Value> out = new HashMap<Key, Value>(in.size());
		
		for (final Key key : in.keySet()) {
			out.put(key, in.get(key));
		}
		
		return out;
	}
}
