/*
 * Callback for a prepared media player that passes the video's width to setSavedVolume and its
 * height to setCurrentVolume. It then notifies the optional callback with the owner and tags the
 * video view with the prepared MediaPlayer.
 */
package com.welrenex;

import android.media.MediaPlayer;

import com.welrenex.android_lib.R;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

	public final VideoAdPlayer owner;
	public final ResultCallback callback;

	public VideoPreparedListener(VideoAdPlayer owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		VideoAdPlayer.setSavedVolume(owner, mediaPlayer.getVideoWidth());
		VideoAdPlayer.setCurrentVolume(owner, mediaPlayer.getVideoHeight());

		if(callback != null) {
			callback.apply(owner);
		}

		// The tag is set after the callback runs, so the callback cannot yet read the MediaPlayer
		// from the view's tag.
		VideoAdPlayer.getVideoView(owner).setTag(R.id.MEDIA_PLAYER, mediaPlayer);
	}
}
