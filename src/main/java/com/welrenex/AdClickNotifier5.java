/*
 * Runnable that tells the listener reached through the forwarder's owner host that the ad was
 * clicked.
 */
package com.welrenex;

public class AdClickNotifier5 implements Runnable {
	public final AdEventForwarder2 owner;
	
	public AdClickNotifier5(AdEventForwarder2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.owner.host).adClicked();
	}

}
