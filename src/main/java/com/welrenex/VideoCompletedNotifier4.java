package com.welrenex;

public class VideoCompletedNotifier4 implements Runnable {

	public final InterstitialEventListener owner;

	/**
	 * Reports a completed video (true) to the dispatcher's listener.
	 */
	@Override
	public void run() {
		AdDispatcher.getListener(owner.owner).videoCompleted(true);
	}

	public VideoCompletedNotifier4(InterstitialEventListener owner2) {
		owner = owner2;
	}

}
