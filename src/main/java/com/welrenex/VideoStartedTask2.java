/*
 * Tells the dismiss router for the ad's context that the video has started, wrapped as a Runnable
 * for posting.
 */
package com.welrenex;

public class VideoStartedTask2 implements Runnable {

	public final VideoPresenter owner;

	public VideoStartedTask2(VideoPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getRouter(owner.adInstance.context).videoStarted();
	}
}
