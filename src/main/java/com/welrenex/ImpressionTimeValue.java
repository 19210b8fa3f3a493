/*
 * Supplies the IMPRESSION_TIME_MS entry of a shared parameter map as a raw string, read again at
 * each get.
 */
package com.welrenex;

import java.util.Map;

public class ImpressionTimeValue extends AbstractValueSupplier {
	public final Map<String, String> params;
	
	public ImpressionTimeValue( final Map<String, String> params) {
		this.params = params;
	}

	@Override
	public final String get() {
		// The string is returned unparsed, and a map without the key yields null under the usual
		// Map contract.
		return params.get("IMPRESSION_TIME_MS");
	}

}
