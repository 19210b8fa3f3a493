/*
 * Copies the media player's video size into the AdView2 and fixes the view's surface holder to
 * that size, skipping the resize while either dimension is zero.
 */
package com.welrenex;

import android.media.MediaPlayer;

public class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

	public final AdView2 videoView;

	public VideoSizeListener(AdView2 vw) {
		this.videoView = vw;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		AdView2.setVideoWidth(videoView, mp.getVideoWidth());
		AdView2.setVideoHeight(videoView, mp.getVideoHeight());
		if (AdView2.getVideoWidth(videoView) != 0 && AdView2.getVideoHeight(videoView) != 0) {
			videoView.getHolder().setFixedSize(AdView2.getVideoWidth(videoView), AdView2.getVideoHeight(videoView));
		}
	}
}
