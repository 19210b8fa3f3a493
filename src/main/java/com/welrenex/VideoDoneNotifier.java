/*
 * Runnable that tells the listener of the owner's AdDispatcher that the video completed, passing
 * true.
 */
package com.welrenex;

public class VideoDoneNotifier implements Runnable {

	public final InterstitialEventListener owner;

	@Override
	public void run() {
		AdDispatcher.getListener(owner.owner).videoCompleted(true);
	}

	public VideoDoneNotifier(InterstitialEventListener owner2) {
		owner = owner2;
	}

}
