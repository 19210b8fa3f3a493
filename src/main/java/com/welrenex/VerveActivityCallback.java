package com.welrenex;

/**
 * Only keeps the Verve loader; adds nothing beyond ActivityCallback itself.
 */
public class VerveActivityCallback implements ActivityCallback {
	public final VerveAdLoader loader;

	public VerveActivityCallback(VerveAdLoader loader) {
		super();
		this.loader = loader;
	}
}
