package com.welrenex;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings to and from the bytes of a JSON array.
 */
public class StringListCodec implements Converter<List<String>, byte[]> {

	@Override
	public byte[] convert(List<String> list) throws AdConversionException {
		JsonArray2 array = new JsonArray2();
		for (String s : list) {
			array.put(s);
		}
		return array.toString().getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public List<String> reverse(byte[] bytes) throws AdConversionException {
		try {
			JsonArray2 array = new JsonArray2(new org.json.JSONArray(new String(bytes, StandardCharsets.UTF_8)));
			List<String> list = new ArrayList<String>();
			for (int i = 0; i < array.length(); i++) {
				list.add(array.getString(i));
			}
			return list;
		} catch (org.json.JSONException | WrappedRuntimeException e) {
			throw new AdConversionException("Failed to convert", e);
		}
	}
}
