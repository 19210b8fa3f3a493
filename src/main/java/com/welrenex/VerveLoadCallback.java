package com.welrenex;

/**
 * Ignores open and close events of a loaded Verve banner and only holds its listener.
 */
public class VerveLoadCallback implements ActionListener {

	public final VerveBannerListener owner;

	public VerveLoadCallback(final VerveBannerListener owner) {
		this.owner = owner;
	}

	@Override
	public void onOpen() {
	}

	@Override
	public void onClose() {
	}
}
