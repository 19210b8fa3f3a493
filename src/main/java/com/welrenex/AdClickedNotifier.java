package com.welrenex;

/**
 * Passes a click to the listener of the presenter's dispatcher.
 */
public class AdClickedNotifier implements Runnable {

	public final AdEventForwarder owner;

	public AdClickedNotifier(AdEventForwarder owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDispatcher.getListener(owner.owner.adHolder).adClicked();
	}
}
