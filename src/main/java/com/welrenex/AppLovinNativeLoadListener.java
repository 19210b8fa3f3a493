/*
 * Receives the result of an AppLovin native ad load and records it on the wrapper session through
 * the wrapper's static setters.
 */
package com.welrenex;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;

import java.util.List;

public class AppLovinNativeLoadListener implements AppLovinNativeAdLoadListener {
	public final AppLovinAdWrapper session;

	public AppLovinNativeLoadListener(AppLovinAdWrapper ref) {
		session = ref;
	}

	@Override
	public void onNativeAdsFailedToLoad(int errorCode) {
		// A failed load only sets the ready flag; the loaded flag and the stored native ad are
		// left as they were.
		AppLovinAdWrapper.getLogger().debug("AppLovinSession v");
		AppLovinAdWrapper.setReady(session,true);
	}

	@Override
	public void onNativeAdsLoaded(List<AppLovinNativeAd> appLovinNativeAds) {
		AppLovinAdWrapper.getLogger().debug("AppLovinSession onNativeAdsLoaded");
		// An empty list is handled like a failure, so the loaded flag is not set when no ad came
		// back.
		if (appLovinNativeAds.isEmpty()) {
			AppLovinAdWrapper.getLogger().debug("AppLovinSession onNativeAdsLoaded isEmpty");
			AppLovinAdWrapper.setReady(session,true);
		} else {
			// Only the first ad in the list is kept and any others are discarded; it is stored
			// first, then the loaded flag is set.
			AppLovinAdWrapper.setNativeAd(session,appLovinNativeAds.get(0));
			AppLovinAdWrapper.setAdLoaded(session,true);
			AppLovinAdWrapper.getLogger().debug("AppLovinSession onNativeAdsLoaded ad exists");
			AppLovinAdWrapper.getLogger().debug("AppLovinSession appLovinNativeAd = " + AppLovinAdWrapper.getNativeAd(session));
			AppLovinAdWrapper.getLogger().debug("AppLovinSession appLovinNativeAd.getVideoUrl() = " + AppLovinAdWrapper.getNativeAd(session).getVideoUrl());
		}
	}
}
