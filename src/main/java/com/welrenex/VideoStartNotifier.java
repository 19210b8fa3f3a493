/*
 * Runnable that tells the AdDispatcher listener for videoAd's owner's adHolder that video playback
 * started.
 */
package com.welrenex;

public class VideoStartNotifier implements Runnable{
	public final AdStateListener4 videoAd;
	
	public VideoStartNotifier(AdStateListener4 pVideoAd) {
		videoAd = pVideoAd;
	}
	
	@Override
	public void run(){
		AdDispatcher.getListener(videoAd.owner.adHolder).videoStarted();
	}
}
