/*
 * Forwards the media player's completion event to the playback controller's onPlaybackComplete,
 * whichever player finished.
 */
package com.welrenex;

import android.media.MediaPlayer;

public class VideoCompletionListener3 implements MediaPlayer.OnCompletionListener {

	@Override
	public void onCompletion(final MediaPlayer mp) {
		owner.onPlaybackComplete();
	}

	public final VideoPlaybackController owner;
	
	public VideoCompletionListener3(VideoPlaybackController owner) {
		this.owner = owner;
	}

}
