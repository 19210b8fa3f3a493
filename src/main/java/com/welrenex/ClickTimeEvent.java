/*
 * Supplies the CLICK_TIME_MS entry of the given map, read afresh on each get, so later map changes
 * show through.
 */
package com.welrenex;

import java.util.Map;

public class ClickTimeEvent extends AbstractValueSupplier {
	public final Map<String, String> params;

	public ClickTimeEvent(final Map<String, String> ownerIn) {
		params = ownerIn;
	}

	@Override
    public final String get() {
		return params.get("CLICK_TIME_MS");
	}
}
