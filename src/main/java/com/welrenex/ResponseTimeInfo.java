/*
 * Supplies the RESPONSE_TIME_MS entry of the header map it wraps, read again on each get call.
 */
package com.welrenex;

import java.util.Map;

public class ResponseTimeInfo extends AbstractValueSupplier {
	
	public final Map<String, String> headers;

	@Override
	public final String get() {
		return headers.get("RESPONSE_TIME_MS");
	}
	
	public ResponseTimeInfo(Map<String, String> headers2) {
		headers = headers2;
	}

}
