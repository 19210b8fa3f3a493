/*
 * Skip-ahead button handler for the video player: each click jumps playback 5000 ms forward and
 * keeps the play or pause state it had before.
 */
package com.welrenex;

import android.view.View;

public class SeekForwardClickListener implements View.OnClickListener {

	public final VideoAdPlayer owner;

	@Override
	public void onClick(View v) {
		// If the owner has a volume runnable, it is queued on the owner's executor before the
		// seek.
		if (VideoAdPlayer.getVolumeRunnable(owner) != null) {
			VideoAdPlayer.getExecutor(owner).execute(VideoAdPlayer.getVolumeRunnable(owner));
		}

		// Captured before seeking so start() is called afterwards only if the video was playing.
		// For example, a video playing at 12000 ms resumes at 17000 ms.
		boolean videoPlaying = VideoAdPlayer.getVideoView(owner).isPlaying();

		VideoAdPlayer.getVideoView(owner).seekTo(VideoAdPlayer.getVideoView(owner).getCurrentPosition() + 5000);
		if (videoPlaying) {
			VideoAdPlayer.getVideoView(owner).start();
		}

	}

	public SeekForwardClickListener(VideoAdPlayer owner) {
		this.owner = owner;
	}

}
