/*
 * Runnable that reports a completed video to the ad activity's video listener by passing true.
 */
package com.welrenex;

public class VideoDoneTask implements Runnable {

	public final PropertyHandler handler;

	public VideoDoneTask(PropertyHandler r0) {
		this.handler = r0;
	}

	@Override
	public void run() {
		AdDismissRouter.getVideoListener(handler.adActivity).videoCompleted(true);
	}

}
