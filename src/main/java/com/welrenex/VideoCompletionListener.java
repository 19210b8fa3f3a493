/*
 * Resets a video ad player's UI when playback completes. It notifies the player's completion
 * callback if one is set. It then rewinds the video, zeroes the progress bar and time label, shows
 * or hides the controls, and queues a close-button task on the player's serial executor. A further
 * task goes to its other executor.
 */
package com.welrenex;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	public final SeekBar progressBar;
	public final TextView timeLabel;
	public final boolean showControls;
	public final View controlsView;
	public final SeekBar secondaryBar;
	public final Handler handler;
	public final Uri videoUri;
	public final VideoAdPlayer owner;

	public VideoCompletionListener(VideoAdPlayer owner, SeekBar progressBar,
			TextView timeLabel, boolean showControls, View controlsView,
			SeekBar secondaryBar, Handler handler, Uri videoUri) {
		this.owner = owner;
		
		this.progressBar = progressBar;
		this.timeLabel = timeLabel;
		this.showControls = showControls;
		this.controlsView = controlsView;
		this.secondaryBar = secondaryBar;
		this.handler = handler;
		this.videoUri = videoUri;
	}

	@Override
	public void onCompletion(MediaPlayer player) {

		if (VideoAdPlayer.getCompletionListener(owner) != null) {
			VideoAdPlayer.getCompletionListener(owner).apply(owner);
		}
		VideoAdPlayer.getVideoView(owner).seekTo(0);
		progressBar.setProgress(0);
		timeLabel.setText("0:00");
		if (showControls) {
			// 0 is View.VISIBLE and 8 is View.GONE, so showControls decides whether the controls
			// stay visible after completion.
			controlsView.setVisibility(0);
		} else {
			controlsView.setVisibility(8);
		}
		// The secondary bar is made visible only when the player still reports playing and
		// controls are enabled. Otherwise its visibility is left as it was.
		if (VideoAdPlayer.isPlaying(owner) && showControls) {
			secondaryBar.setVisibility(0);
		}
		VideoAdPlayer.getSerialExecutor(owner).execute(new LoadCloseButtonTask(this));

		// On a device whose model name is "droidx" in any case, the video URI is set again after
		// the rewind.
		if (Build.MODEL.toLowerCase().equalsIgnoreCase("droidx")) {
			VideoAdPlayer.getVideoView(owner).setVideoURI(videoUri);
		}
		VideoAdPlayer.getExecutor(owner).execute(new NoOpTask2(this));

	}

}
