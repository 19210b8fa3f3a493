/*
 * Runnable that hides the blanking of the ad view AdBlankingController returns for its owner.
 */
package com.welrenex;

public class CloseTask implements Runnable {

	public CloseTask(AdBlankingController owner) {
		super();
		this.owner = owner;
	}

	public final AdBlankingController owner;

	@Override
	public void run() {
		AdBlankingController.getAdView(owner).hideBlanking();
	}

}
