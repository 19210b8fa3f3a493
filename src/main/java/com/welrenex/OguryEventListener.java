package com.welrenex;

/**
 * Ignores open and close events and only holds the loader.
 */
public class OguryEventListener implements ActionListener {

	public final OguryAdFactory owner;

	public OguryEventListener(final OguryAdFactory owner) {
		this.owner = owner;
	}

	@Override
	public void onOpen() {
	}

	@Override
	public void onClose() {
	}
}
