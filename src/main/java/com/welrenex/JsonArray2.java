package com.welrenex;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array whose failures are unchecked: each one is a WrappedRuntimeException.
 */
public class JsonArray2 {

	public final JSONArray json;

	public JsonArray2() {
		json = new JSONArray();
	}

	public JsonArray2(JSONArray json) {
		this.json = json;
	}

	public JsonArray2 put(Object value) {
		json.put(JsonObject2.unwrap(value));
		return this;
	}

	public int length() {
		return json.length();
	}

	public Object get(int index) {
		try {
			return json.get(index);
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public int getInt(int index) {
		try {
			return json.getInt(index);
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public String getString(int index) {
		try {
			return json.getString(index);
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	public JsonObject2 getJsonObject(int index) {
		try {
			return new JsonObject2(json.getJSONObject(index));
		} catch (JSONException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
