package com.welrenex;

import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Brings the player's bars in line: the volume bar with the music stream's volume, the playback
 * bar with the position, and the time label with the time left. Read on the player's executor,
 * shown on its handler.
 */
public class VolumeUiUpdater implements Runnable {
	public final VideoAdPlayer player;
	public final AudioManager audioManager;
	public final SeekBar volumeBar;
	public final Handler handler;
	public final SeekBar progressBar;
	public final TextView countDown;
	public final View controlLayout;

	public VolumeUiUpdater(VideoAdPlayer player, AudioManager audioManager, SeekBar volumeBar, Handler handler,
			SeekBar progressBar, TextView countDown, View controlLayout) {
		this.player = player;
		this.audioManager = audioManager;
		this.volumeBar = volumeBar;
		this.handler = handler;
		this.progressBar = progressBar;
		this.countDown = countDown;
		this.controlLayout = controlLayout;
	}

	@Override
	public void run() {
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		VideoAdPlayer.setCurrentVolume(player, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		final int volume = max > 0 ? VideoAdPlayer.getCurrentVolume(player) * volumeBar.getMax() / max : 0;
		AdView2 view = VideoAdPlayer.getVideoView(player);
		final int duration = view.getDuration();
		final int position = view.getCurrentPosition();
		handler.post(new Runnable() {
			@Override
			public void run() {
				volumeBar.setProgress(volume);
				if (duration > 0) {
					progressBar.setMax(duration);
					progressBar.setProgress(position);
					countDown.setText(format(duration - position));
				}
			}
		});
	}

	/** m:ss of the given milliseconds. */
	public static String format(int millis) {
		int seconds = Math.max(0, millis) / 1000;
		return (seconds / 60) + ":" + String.format("%02d", seconds % 60);
	}
}
