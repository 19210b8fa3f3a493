package com.welrenex;

/**
 * Polls the video view to detect a failed start and the end of playback. Each unfinished check
 * posts this runnable again on the main handler with a delay of 100. Once playback is seen,
 * playbackStarted stays true, so a later pause can no longer be reported as a start failure.
 */
public class VideoPlaybackWatcher implements Runnable {

	public final UrlVideoRenderEngine owner;
	public final StopWatch clock;
	/**
	 * Set once playback has been observed and never cleared.
	 */
	public boolean playbackStarted;

	public VideoPlaybackWatcher(UrlVideoRenderEngine engine, StopWatch stopWatch) {
		owner = engine;
		clock = stopWatch;
	}

	@Override
	public void run() {

		if ("true"
				.equalsIgnoreCase((String) owner.state.session.context.getSettings().get("SHOW_LOGS"))) {
			AdRequest2.getLogger().debug("URLVideoRenderEngine X Video shown before playing checks");
		}

		// The branch is entered once the video is playing, was seen playing earlier, or the clock
		// reaches 30000.
		if (playbackStarted || owner.videoView.isPlaying()
				|| clock.getElapsedTime() >= 30000L) {
			if (!playbackStarted && !owner.videoView.isPlaying() && clock.getElapsedTime() > 30000L) {
				// A clock above 30000 ms with playback never started is reported as a start failure.
				owner.state.session.failureListener.onFailure(new HighlanderException("failed to start"));
			} else {
				// From here on the watcher treats playback as started, even on a later check where
				// the view is not playing.
				playbackStarted = true;
				if ("true".equalsIgnoreCase(
						(String) owner.state.session.context.getSettings().get("SHOW_LOGS"))) {
					AdRequest2.getLogger().debug("URLVideoRenderEngine X Video shown after playing checks");
				}
				int videoLength = owner.videoView.getDuration();
				int currentPosition = owner.videoView.getCurrentPosition();

				if ("true".equalsIgnoreCase(
						(String) owner.state.session.context.getSettings().get("SHOW_LOGS"))) {
					AdRequest2.getLogger()
							.debug("URLVideoRenderEngine X Video videoLength = " + videoLength);
					AdRequest2.getLogger().debug("URLVideoRenderEngine X Video currentPosition = " + currentPosition);
					AdRequest2.getLogger()
							.debug("URLVideoRenderEngine X Video videoView.isPlaying() = "
									+ owner.videoView.isPlaying());
				}

				// the last 250 ms of the video count as completed
				if ((currentPosition < (videoLength - 250)) && owner.videoView.isPlaying()) {
					if ("true".equalsIgnoreCase(
							(String) owner.state.session.context.getSettings().get("SHOW_LOGS"))) {
						AdRequest2.getLogger().debug(
								"URLVideoRenderEngine X Video currentPosition != videoLength && videoView.isPlaying()");
					}
					AdRequest2.getHandlerFor(owner.state.session.context).getMainHandler().postDelayed(this, 100);
				} else {
					if ("true".equalsIgnoreCase(
							(String) owner.state.session.context.getSettings().get("SHOW_LOGS"))) {
						AdRequest2.getLogger().debug("URLVideoRenderEngine X Video ELSE FINISHED?");
						AdRequest2.getLogger()
								.debug("URLVideoRenderEngine X Video ELSE FINISHED? videoLength = " + videoLength);
						AdRequest2.getLogger()
								.debug("URLVideoRenderEngine X Video ELSE FINISHED? currentPosition = " + currentPosition);
					}

					// A stopped video short of its last 250 ends polling without the completion
					// runnable.
					if (currentPosition >= (videoLength - 250)) {
						AdRequest2.getHandlerFor(owner.state.session.context).getMainHandler()
								.postDelayed(new VideoCompletionRunnable(this, true), 500);
					}
				}
			}
		} else {
			// Not started and under the time limit, so keep polling.
			AdRequest2.getHandlerFor(owner.state.session.context).getMainHandler().postDelayed(this, 100);
		}

	}

}
