/*
 * Passes each MediaPlayer buffering percentage straight to AdView2.updateBuffer for the owning
 * view, with no processing of its own.
 */
package com.welrenex;

import android.media.MediaPlayer;

public class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
	public final AdView2 owner;

	public BufferingUpdateListener(final AdView2 ownerIn) {
		owner = ownerIn;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		AdView2.updateBuffer(owner, percent);
	}
}
