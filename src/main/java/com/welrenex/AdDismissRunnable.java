/*
 * Runnable that looks up the listener for the owner's ad holder through AdDispatcher and reports
 * the ad dismissed.
 */
package com.welrenex;

public class AdDismissRunnable implements Runnable {

	public final AdHolder owner;

	public AdDismissRunnable(AdHolder owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDispatcher.getListener(owner.owner.adHolder).adDismissed();
	}

}
