/*
 * Notifies the ad holder's video listener that the video has started.
 */
package com.welrenex;

public class VideoStartedNotifier implements Runnable {

	public final VideoOwner owner;

	public VideoStartedNotifier(VideoOwner videoOwner) {
		owner = videoOwner;
	}

	@Override
	public void run() {
		AdDispatcher.getVideoListener(owner.parent.adHolder).videoStarted();
	}

}
