/*
 * Runnable that tells the owner's AdDispatcher listener the video did not complete, passing false.
 */
package com.welrenex;

public class VideoNotCompletedNotifier implements Runnable {

	public final AdDispatcher owner;

	@Override
	public void run() {
		AdDispatcher.getListener(owner).videoCompleted(false);
	}

	public VideoNotCompletedNotifier(AdDispatcher owner2) {
		owner = owner2;
	}

}
