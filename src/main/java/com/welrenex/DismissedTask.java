package com.welrenex;

/**
 * Tells the app's listener of a full-screen ad that the ad reported its dismissal.
 */
public class DismissedTask implements Runnable {
	public final PropertyHandler owner;

	public DismissedTask(PropertyHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.adActivity).adDismissed();
	}
}
