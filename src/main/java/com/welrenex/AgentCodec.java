package com.welrenex;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The alternative encoding of the user agent: URL-safe Base64 of its UTF-8 bytes, unwrapped.
 */
public class AgentCodec {

	public String convert(String value) {
		return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
	}
}
