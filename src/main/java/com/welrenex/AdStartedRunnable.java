package com.welrenex;

/**
 * Tells the ad's listener that the video started.
 */
public class AdStartedRunnable implements Runnable {

	public final AdDismissOnceListener owner;

	public AdStartedRunnable(AdDismissOnceListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDispatcher.getListener(owner.adHolder.adHolder).videoStarted();
	}
}
