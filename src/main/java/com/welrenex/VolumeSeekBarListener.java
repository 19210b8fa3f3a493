package com.welrenex;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * Sets the music stream's volume from the volume bar when the user moves it.
 */
public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final VideoAdPlayer player;
	public final AudioManager audioManager;

	public VolumeSeekBarListener(VideoAdPlayer player, AudioManager audioManager) {
		this.player = player;
		this.audioManager = audioManager;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (!fromUser) {
			return;
		}
		int volume = progress * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / seekBar.getMax();
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
		VideoAdPlayer.setCurrentVolume(player, volume);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
