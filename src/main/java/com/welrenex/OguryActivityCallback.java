package com.welrenex;

/**
 * Only keeps the Ogury factory; adds nothing beyond ActivityCallback itself.
 */
public class OguryActivityCallback implements ActivityCallback {
	public final OguryAdFactory factory;

	public OguryActivityCallback(OguryAdFactory factory) {
		super();
		this.factory = factory;
	}
}
