/*
 * Runnable that starts a video once its view is shown: it logs when SHOW_LOGS is true, reports the
 * show and impression unless IMPRESSIONS_ON_LOAD is true, pings the processed impression URL,
 * tells the listener the video started, plays, and posts a VideoPlaybackWatcher with a fresh
 * stopwatch to the renderer's handler.
 */
package com.welrenex;

public class VideoShownTask implements Runnable {
	public final AdView2 renderView;
	public final VideoAdPlayer player;
	public final AdSession2 task;

	@Override
	public void run() {
		if ("true".equalsIgnoreCase((String) this.task.host.request.getParams().get("SHOW_LOGS"))) {
			AdRequest2.getLog().log("URLVideoRenderEngine X Video shown");
		}
		// When IMPRESSIONS_ON_LOAD is true these three calls are skipped here, but the tracking
		// ping below is still sent.
		if (!"true".equalsIgnoreCase((String) this.task.host.request.getParams().get("IMPRESSIONS_ON_LOAD"))) {
			AdRequest2 adRequest = this.task.host.request;
			AdRequest2.onVideoShown(adRequest, AdRequest2.getLayout(adRequest), this.renderView);
			AdRequest2.fireImpression(this.task.host.request);
			AdRequest2.notifyImpression(this.task.host.request);
		}
		TrackingPinger.ping(new NetworkChecker(AdRequest2.getContext(this.task.host.request)), AdRequest2.getUrlProcessor(this.task.host.request).process(AdRequest2.getAd(this.task.host.request).getImpressionUrl()), (String) this.task.host.request.getParams().get("USER_AGENT"));
		
		this.task.host.listener.onVideoStarted();
		this.player.play();
		this.player.onShown();
		StopWatch s = new StopWatch();
		s.start();
		AdRequest2.getRenderer(this.task.host.request).getHandler().post(new VideoPlaybackWatcher(this, s));
	}

	public VideoShownTask(AdSession2 task, AdView2 renderView, VideoAdPlayer player) {
		super();
		this.task = task;
		this.renderView = renderView;
		this.player = player;
	}
}
