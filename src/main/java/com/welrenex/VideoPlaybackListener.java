package com.welrenex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class VideoPlaybackListener implements AppLovinAdVideoPlaybackListener {

	public final AppLovinRequest owner;

	public VideoPlaybackListener(final AppLovinRequest owner) {
		this.owner = owner;

	}

	@Override
	public void videoPlaybackBegan(final AppLovinAd arg0) {
		// Nothing is reported when no video listener is set.
		SessionManager.SessionCallback vl = AppLovinAdWrapper.getVideoListener();

		if (vl != null) {
			vl.onLoaded();
		}

	}

	@Override
	public void videoPlaybackEnded(final AppLovinAd adLoaded, final double arg1, final boolean finished) {

		SessionManager.SessionCallback vl = AppLovinAdWrapper.getVideoListener();

		if (vl != null) {

			// A finished video gives onResult(false). An unfinished one gives onResult(true)
			// followed by adDismissed.
			if (finished) {
				vl.onResult(false);
			} else {
				vl.onResult(true);
				vl.adDismissed();
			}

		}

	}

}
