/*
 * Action listener that ignores open and close events and holds only its owner reference.
 */
package com.welrenex;

public class NoOpListener implements ActionListener {
	public final AdColonyBannerListener owner;

	@Override
	public void onOpen() {

	}

	@Override
	public void onClose() {

	}

	public NoOpListener(AdColonyBannerListener owner) {
		this.owner = owner;
	}

}
