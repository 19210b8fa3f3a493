/*
 * Click handler for a video ad's mute button. It flips the player's flag and sets the music stream
 * volume to match: a true flag restores a saved volume and a false flag saves the current volume
 * and mutes. It shows or hides the controls, then runs the player's volume runnable.
 */
package com.welrenex;

import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

public class MuteToggleListener implements View.OnClickListener {
	public final VideoAdPlayer player;
	public final Handler handler;
	public final ImageButton muteButton;
	public final AudioManager audioManager;
	public final boolean showControls;
	public final View controlsView;
	public final SeekBar volumeSeekBar;

	public MuteToggleListener(final VideoAdPlayer inPlayer, final Handler inHandler, final ImageButton inMuteButton, final AudioManager inAudioManager, final boolean inShowControls,
			final View inControlsView, final SeekBar inVolumeSeekBar) {
		super();
		player = inPlayer;
		handler = inHandler;
		muteButton = inMuteButton;
		audioManager = inAudioManager;
		showControls = inShowControls;
		controlsView = inControlsView;
		volumeSeekBar = inVolumeSeekBar;
	}

	@Override
	public void onClick(final View v) {

		// The flag is read back after flipping, so every branch below sees the new state.
		VideoAdPlayer.setPlaying(player, !VideoAdPlayer.isPlaying(player));

		if (VideoAdPlayer.isPlaying(player)) {

			VideoAdPlayer.getExecutor(player).execute(new ExecuteRequest(this));
			// The saved volume is restored only when it is above getMinVolume and at most
			// getMaxHalfVolume; otherwise getMaxHalfVolume is used. Example: with min 0 and 7, a
			// saved 4 is restored, while a saved 0 or 12 becomes 7.
			if (VideoAdPlayer.getOriginalVolume(player) <= VideoAdPlayer.getMaxHalfVolume(player) && VideoAdPlayer.getOriginalVolume(player) > VideoAdPlayer.getMinVolume(player)) {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, VideoAdPlayer.getOriginalVolume(player), 0);
			} else {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, VideoAdPlayer.getMaxHalfVolume(player), 0);
			}
		} else {
			VideoAdPlayer.getExecutor(player).execute(new CloseButtonLoader6(this));
			// Saved before zeroing; in the other order the restore branch would read 0 next time.
			VideoAdPlayer.setOriginalVolume(player, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		}
		// controlsView follows showControls on every click, while the seek bar shows only when the
		// flag is true and showControls is set.
		if (showControls) {
			controlsView.setVisibility(View.VISIBLE);
		} else {
			controlsView.setVisibility(View.GONE);
		}
		if (VideoAdPlayer.isPlaying(player) && showControls) {
			volumeSeekBar.setVisibility(View.VISIBLE);
		} else {
			volumeSeekBar.setVisibility(View.GONE);
		}
		// Submitted after the button task on the same executor.
		VideoAdPlayer.getExecutor(player).execute(VideoAdPlayer.getVolumeRunnable(player));
	}
}
