package com.welrenex;

/**
 * Tells the router's listener that the Chartboost video started.
 */
public class AdSuccessRunnable implements Runnable {

	public final AdEventForwarder2 owner;

	public AdSuccessRunnable(AdEventForwarder2 owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.owner.host).videoStarted();
	}
}
