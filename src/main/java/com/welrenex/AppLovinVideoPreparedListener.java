package com.welrenex;

import android.media.MediaPlayer;

import com.applovin.nativeAds.AppLovinNativeAd;

/**
 * An AppLovin native video is ready: it plays, and the app's listener hears that the video
 * started.
 */
public class AppLovinVideoPreparedListener implements MediaPlayer.OnPreparedListener {

	public final NativeAdPresenter owner;
	public final AppLovinNativeAd nativeAd;

	public AppLovinVideoPreparedListener(NativeAdPresenter owner, AppLovinNativeAd nativeAd) {
		this.owner = owner;
		this.nativeAd = nativeAd;
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		player.start();
		AdClickTracker.getListener(owner.host).videoStarted();
	}
}
