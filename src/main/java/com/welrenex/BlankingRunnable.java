/*
 * Shows the owner's blanking view, then schedules a BlankingTrigger on the owner's handler to run
 * 4500 ms later.
 */
package com.welrenex;

public class BlankingRunnable implements Runnable {
	public final AdBlankingController owner;
	public final int step;
	@Override
	public void run() {
		AdBlankingController.getLogger().debug("archTrigger showBlanking 3");
		AdBlankingController.getAdView(owner).showBlanking();
		AdBlankingController.getHandler(owner).postDelayed(new BlankingTrigger(this), 4500);
	}
	public BlankingRunnable(AdBlankingController owner, int step) {
		this.owner = owner;
		this.step = step;
	}
}
