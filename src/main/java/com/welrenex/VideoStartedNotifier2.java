/*
 * Runnable that tells the video listener of its owner's ad holder that the video started.
 */
package com.welrenex;

public class VideoStartedNotifier2 implements Runnable{

	public final InterstitialListener2 listener;

	public VideoStartedNotifier2(InterstitialListener2 r0) {
		this.listener = r0;
	}

	@Override
	public void run() {
		AdDispatcher.getVideoListener(listener.owner.adHolder).videoStarted();
	}
}
