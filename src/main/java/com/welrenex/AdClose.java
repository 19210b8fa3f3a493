package com.welrenex;

import android.media.MediaPlayer;

/**
 * An AppLovin native video played to its end: the app's listener hears the video completed.
 */
public class AdClose implements MediaPlayer.OnCompletionListener {

	public final NativeAdPresenter owner;

	public AdClose(NativeAdPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		AdClickTracker.getListener(owner.host).videoCompleted(true);
	}
}
