/*
 * Runnable that reports video completion as false to the ad's video listener.
 */
package com.welrenex;

public class VideoSkipNotifier implements Runnable{

	public final PropertyEventListener listener;

	public VideoSkipNotifier(PropertyEventListener r0) {
		this.listener = r0;
	}

	@Override
	public void run() {
		AdClickTracker.getVideoListener(listener.ad).videoCompleted(false);
	}

}
