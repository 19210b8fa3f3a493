/*
 * Runnable that tells the listener of the owner's ad activity that the video started.
 */
package com.welrenex;

public class VideoStartedTask implements Runnable {

	public final PropertyHandler owner;
	
	public VideoStartedTask(PropertyHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.adActivity).videoStarted();
	}

}
