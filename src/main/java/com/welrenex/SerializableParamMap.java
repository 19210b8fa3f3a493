/*
 * Serializable holder for a copy of a map from names to serialized ad requests.
 */
package com.welrenex;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SerializableParamMap implements Serializable{

	public SerializableParamMap(Map<String, SerializedAdRequest> paramMap) {
		// Copied into a new HashMap, so later changes to the given map do not affect this one.
		entries = new HashMap<String, SerializedAdRequest>(paramMap);
	}

	/**
	 * Keep this fixed: changing it makes previously serialized instances fail to load with
	 * InvalidClassException.
	 */
	public static final long serialVersionUID = -6827438601132953956L;

	public final Map<String,SerializedAdRequest> entries;
	
	
}
