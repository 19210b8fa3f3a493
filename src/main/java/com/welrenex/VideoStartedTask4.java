package com.welrenex;

public class VideoStartedTask4 implements Runnable {
	
	public final AdCallbackAdapter videoAd;
	
	@Override
	public void run() {
		// Reports the video start to the router's listener.
		AdDismissRouter.getListener(videoAd.owner.host).videoStarted();
	}
	
	public VideoStartedTask4(final AdCallbackAdapter videoAd){
		this.videoAd = videoAd;
	}

}
