/*
 * Polls a video view every 100 ms until playback starts, then updates the overlay. Once started,
 * it keeps polling through the overlay's handler until the overlay reports completion. It then
 * fires the completion tracking URLs, finishes the callback with false and schedules a companion
 * web view task 500 ms later.
 */
package com.welrenex;

public class VideoPlaybackPoller implements Runnable {

	/**
	 * Latches after the first observed play, so later checks count as started even while the video
	 * is paused.
	 */
	public boolean videoStarted;
	public final VideoStartTask2 engine;
	
	
	public VideoPlaybackPoller(VideoStartTask2 engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		VideoAd2.getLogger2().debug("URLVideoRenderEngine X Video shown before playing checks");
		if((videoStarted) || (VideoAd2.getNativeView(engine.host.owner.service).isPlaying())) {
			
			videoStarted = true;
			
			VideoAd2.getLogger2().debug("URLVideoRenderEngine X Video shown after playing checks");
			
			
			VideoAd2.getOverlay(engine.host.owner.service).update();
		}
		else{
                   // Not playing yet: retry in 100 ms on the host handler and end this pass.
                   engine.host.handler.postDelayed(this, 100L);
		return;
		}
	    
		if(VideoAd2.getOverlay(engine.host.owner.service).isComplete()||(!VideoAd2.getNativeView(engine.host.owner.service).isPlaying())) {
			
			// Playback has stopped but the overlay is not complete: return without rescheduling,
			// which ends the polling.
			if(!VideoAd2.getOverlay(engine.host.owner.service).isComplete()) {
				return;
			}
		
			WebViewLoader.load(
	        		new NetworkChecker(
	        				VideoAd2.getContext(engine.host.owner.service)), 
	        		
	        			VideoAd2.getViewabilityTracker(engine.host.owner.service).resolve(
	        					VideoAd2.getSettings(engine.host.owner.service).getCompleteUrls()),(String)engine.host.owner.service.getProperties().get("USER_AGENT"));
			
			engine.host.owner.callback.finish(false);
    		
                    engine.host.handler.postDelayed(new CompanionWebViewTask(this), 500L);
		}else {
                    // Still playing and not complete: poll again in 100 ms on the overlay's
                    // handler.
                    VideoAd2.getOverlay(engine.host.owner.service).handler.postDelayed(this, 100L);
		}
		
	}

}
