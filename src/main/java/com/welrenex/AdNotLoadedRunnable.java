package com.welrenex;

/**
 * Tells the placement that its load ended without an ad: it is released.
 */
public class AdNotLoadedRunnable implements Runnable {

	public final AdLoadedCallback owner;

	public AdNotLoadedRunnable(AdLoadedCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdLoadedCallback.getSource(owner).release();
	}
}
