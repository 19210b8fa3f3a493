/*
 * Runnable that logs whether the presentation already sent a video start, then notifies the ad
 * holder's listener that the video started in either case.
 */
package com.welrenex;

public class VideoStartedNotifier3 implements Runnable {

	public final PresentationListener presentation;

	public VideoStartedNotifier3(PresentationListener pl) {
		this.presentation = pl;
	}

	@Override
	public void run() {
		AdDispatcher.getLogger().info("presentation space videoAdStarted 2 " + presentation.videoStartSent);
		AdDispatcher.getListener(presentation.host.adHolder).videoStarted();
	}

}
