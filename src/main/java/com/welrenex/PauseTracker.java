package com.welrenex;

/**
 * Records where the video was paused.
 */
public class PauseTracker implements Runnable {
	public final PlayPauseClickListener owner;

	public PauseTracker(PlayPauseClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdView2 view = VideoAdPlayer.getVideoView(owner.player);
		VideoAdPlayer.getLog().debug("paused at " + view.getCurrentPosition() + " of " + view.getDuration() + " ms");
	}
}
