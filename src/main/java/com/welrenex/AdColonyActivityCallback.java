package com.welrenex;

/**
 * Only keeps the AdColony loader; adds nothing beyond ActivityCallback itself.
 */
public class AdColonyActivityCallback implements ActivityCallback {
	public final AdColonyAdLoader loader;

	public AdColonyActivityCallback(AdColonyAdLoader loader) {
		super();
		this.loader = loader;
	}
}
