/*
 * Runnable that polls the tracker's video view every 50 ms on its handler. It fires the 25%, 50%
 * and 75% tracking URLs once each, and it calls trackComplete when playback is within 250 ms of
 * the end. Each quartile has its own flag on the TrackingManager, set before its URLs fire, so
 * later polls don't resend. Polling stops once the tracker reports completed.
 */
package com.welrenex;

public class VideoProgressTracker implements Runnable {
	public final TrackingManager tracker;

	public VideoProgressTracker(TrackingManager lm) {
		this.tracker = lm;
	}

	@Override
	public void run() {
		double duration = tracker.videoView.getDuration();
		double time = tracker.videoView.getCurrentPosition();
		// Percent played; for example, a position of 7500 in a 30000 ms video gives 25.0, which
		// fires the first quartile.
		double quarter = (time / duration) * 100.0D;

		if (quarter >= 25.0D && !TrackingManager.isInitialized(tracker)) {
			TrackingManager.setInitialized(tracker, true);
			WebViewLoader.fireTrackingUrls(new NetworkChecker(TrackingManager.getContext(tracker)), TrackingManager.getUrlBuilder(tracker).build(TrackingManager.getTrackingEvents(tracker).getTrackingUrls25()), TrackingManager.getAdId(tracker));
			TrackingManager.getLogger().info("TrackingURL25");
		}
		if (quarter >= 50.0D && !TrackingManager.isViewable(tracker)) {
			TrackingManager.setViewable(tracker, true);
			WebViewLoader.fireTrackingUrls(new NetworkChecker(TrackingManager.getContext(tracker)), TrackingManager.getUrlBuilder(tracker).build(TrackingManager.getTrackingEvents(tracker).getTrackingUrls50()), TrackingManager.getAdId(tracker));
			TrackingManager.getLogger().info("TrackingURL50");

		}
		if (quarter >= 75.0D && !TrackingManager.isFailed(tracker)) {
			TrackingManager.setFailed(tracker, true);
			WebViewLoader.fireTrackingUrls(new NetworkChecker(TrackingManager.getContext(tracker)), TrackingManager.getUrlBuilder(tracker).build(TrackingManager.getTrackingEvents(tracker).getTrackingUrls75()), TrackingManager.getAdId(tracker));
			TrackingManager.getLogger().info("TrackingURL75");

		}
		// For a 30000 ms video, trackComplete is called on every poll once the position passes
		// 29750, as long as isCompleted stays false.
		double timeForFinish = duration - 250.0D;
		if (time > timeForFinish) {
			tracker.trackComplete();
		}
		// Reposts itself until completion is recorded, so the tracker's handler drives the polling
		// loop.
		if (!TrackingManager.isCompleted(tracker)) {
			TrackingManager.getHandler(tracker).postDelayed(this, 50L);
		}
	}
}
