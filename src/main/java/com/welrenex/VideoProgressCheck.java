/*
 * Self-rescheduling playback check. Before playback starts it re-posts itself every 100 ms on the
 * holder's handler for up to 30 seconds, then reports an error. Once playing, it starts the volume
 * controller once if video is enabled and runs the tracker's check every 100 ms until it finishes
 * or playback stops, then posts VideoProgressRetry after 500 ms.
 */
package com.welrenex;

public class VideoProgressCheck implements Runnable {

	/**
	 * Set the first time playback is seen, so the volume start runs at most once per instance.
	 */
	public boolean started;
	public final VideoProgressOwner videoState;
	public final StopWatch stopwatch;

	public VideoProgressCheck(VideoProgressOwner videoState, StopWatch watch) {
		this.videoState = videoState;
		this.stopwatch = watch;
	}

	@Override
	public void run() {
		VideoAdManager.getLogger().debug("progressCheck fired VIDEO");
		VideoAdManager.getLogger().debug("progressCheck fired VIDEO videoView.isPlaying() = " + videoState.videoView.isPlaying());
		VideoAdManager.getLogger().debug("progressCheck fired VIDEO watch.getTime() = " + stopwatch.getElapsedTime());
		if (videoState.videoView.isPlaying() && !started) {
			started = true;
			if (VideoAdManager.isVideoEnabled(videoState.holder.manager)) {

				try {
					// Starts from 0 with the video's total duration; an IllegalStateException is
					// printed and the check goes on.
					VideoAdManager.getVolumeController(videoState.holder.manager).start(videoState.videoView.getDuration(), 0f);
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}
		}
		if ((!started) && stopwatch.getElapsedTime() < 30000) {
			videoState.holder.handler.postDelayed(this, 100);
		} else if (!started && stopwatch.getElapsedTime() > 30000) {
			videoState.holder.listener.onError(new HighlanderException("failed to start"));
		} else {
			VideoAdManager.getLogger().debug("progressCheck fired VIDEO. Running videoStuff.check()");
			VideoAdManager.getVideoStuff(videoState.holder.manager).check();
			if (!VideoAdManager.getVideoStuff(videoState.holder.manager).isFinished() && videoState.videoView.isPlaying()) {
				// This repost uses the video view's handler rather than the holder's.
				VideoAdManager.getVideoView(videoState.holder.manager).getHandler().postDelayed(this, 100);
			} else {
				// Playback finished or stopped, so control passes to VideoProgressRetry after 500
				// ms instead of another 100 ms poll.
				videoState.holder.handler.postDelayed(new VideoProgressRetry(this), 500);
			}
		}
	}
}
