/*
 * Reacts only to close events: it logs and passes the placement to the ad's onStart callback. Load
 * and fail events do nothing.
 */
package com.welrenex;

import com.welrenex.android.context.module.applovin.AppLovinRefreshedNativeAd;

public class AppLovinImpressionListener implements AdStateListener3 {

	public final AppLovinRefreshedNativeAd ad;

	@Override
	public void onAdClosed(AdPlacement placement) {
		AppLovinRefreshedNativeAd.logger.debug( "post impresssion");
		ad.onStart.apply( placement);
	}

	@Override
	public void onAdLoaded(AdPlacement placement) {

	}

	@Override
	public void onAdFailed(AdPlacement placement) {

	}

	public AppLovinImpressionListener(AppLovinRefreshedNativeAd ad) {
		this.ad = ad;
	}
}
