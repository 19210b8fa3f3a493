package com.welrenex;

public class VideoStartedTask4 implements Runnable {
	
	public final EventTracker videoAd;
	
	@Override
	public void run() {
		// Reports the video start to the router's listener.
		AdDismissRouter.getListener(videoAd.owner.router).videoStarted();
	}
	
	public VideoStartedTask4(final EventTracker videoAd){
		this.videoAd = videoAd;
	}

}
