package com.welrenex;

/**
 * Tells the app's listener of a full-screen ad that the ad reported a click.
 */
public class ClickedTask implements Runnable {
	public final PropertyHandler owner;

	public ClickedTask(PropertyHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.adActivity).adClicked();
	}
}
