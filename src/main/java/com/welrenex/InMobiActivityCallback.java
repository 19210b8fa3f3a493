package com.welrenex;

/**
 * Only keeps the InMobi adapter; adds nothing beyond ActivityCallback itself.
 */
public class InMobiActivityCallback implements ActivityCallback {
	public final InMobiAdapter adapter;

	public InMobiActivityCallback(InMobiAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
