package com.welrenex;

import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Moves the video to the playback bar's position when the user moves it, and shows the time left.
 */
public class PlaybackSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final VideoAdPlayer player;
	public final Handler handler;
	public final TextView countDown;

	public PlaybackSeekBarListener(VideoAdPlayer player, Handler handler, TextView countDown) {
		this.player = player;
		this.handler = handler;
		this.countDown = countDown;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (!fromUser) {
			return;
		}
		AdView2 view = VideoAdPlayer.getVideoView(player);
		view.seekTo(progress);
		countDown.setText(VolumeUiUpdater.format(view.getDuration() - progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
