/*
 * Runnable for a native ad click: it launches the ad's click target from the host, notifies the
 * host's listener, and then runs the host's extra click action if one is set.
 */
package com.welrenex;

import com.applovin.nativeAds.AppLovinNativeAd;

public class NativeAdClickTask implements Runnable {

	public final AppLovinNativeAd nativeAd;
	public final NativeAdPresenter owner;

	public NativeAdClickTask(NativeAdPresenter owner, AppLovinNativeAd nativeAd) {
		this.owner = owner;
		this.nativeAd = nativeAd;
	}

	@Override
	public void run() {
		nativeAd.launchClickTarget(AdClickTracker.getClickTarget(owner.host));
		AdClickTracker.getListener(owner.host).adClicked();
		if (AdClickTracker.getClickAction(owner.host) != null) {
			AdClickTracker.getClickAction(owner.host).run();
		}
	}

}
