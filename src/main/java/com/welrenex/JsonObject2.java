package com.welrenex;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object whose failures are unchecked: each one is a WrappedRuntimeException.
 */
public class JsonObject2 {

	public final JSONObject json;

	public JsonObject2() {
		json = new JSONObject();
	}

	public JsonObject2(String text) {
		try {
			json = new JSONObject(text);
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public JsonObject2(JSONObject json) {
		this.json = json;
	}

	public JsonObject2 put(String key, Object value) {
		try {
			json.put(key, unwrap(value));
			return this;
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public static Object unwrap(Object value) {
		if (value instanceof JsonObject2) {
			return ((JsonObject2) value).json;
		}
		if (value instanceof JsonArray2) {
			return ((JsonArray2) value).json;
		}
		return value;
	}

	public boolean has(String key) {
		return json.has(key);
	}

	public Object get(String key) {
		try {
			return json.get(key);
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public String getString(String key) {
		try {
			return json.getString(key);
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public int getInt(String key) {
		try {
			return json.getInt(key);
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public long getLong(String key) {
		try {
			return json.getLong(key);
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public boolean getBoolean(String key) {
		try {
			return json.getBoolean(key);
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public JsonObject2 getJsonObject(String key) {
		try {
			return new JsonObject2(json.getJSONObject(key));
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public JsonObject2 getJSONObject(String key) {
		return getJsonObject(key);
	}

	public JsonArray2 getJsonArray(String key) {
		try {
			return new JsonArray2(json.getJSONArray(key));
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public int length() {
		return json.length();
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
