package com.welrenex;

/**
 * Reports the video as not completed (skipped) for the handler's activity.
 */
public class VideoSkippedTask implements Runnable {
	public final PropertyHandler owner;

	public VideoSkippedTask(PropertyHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getVideoListener(owner.adActivity).videoCompleted(false);
	}
}
