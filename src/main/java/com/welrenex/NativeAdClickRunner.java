package com.welrenex;

import com.applovin.nativeAds.AppLovinNativeAd;

public class NativeAdClickRunner implements Runnable {
	
	public final AppLovinNativeAd ad;
	public final NativeAdPresenter owner;

	public NativeAdClickRunner(final NativeAdPresenter owner, final AppLovinNativeAd ad) {
		this.owner = owner;
		this.ad = ad;
	}

	@Override
	public void run() {
		 // The order is fixed: open the click target, record the click, then run the click
		 // callback if one is set.
		 ad.launchClickTarget(AdClickTracker.getContext(owner.host));
		 AdClickTracker.getTracker(owner.host).adClicked();
		
		 if (AdClickTracker.getClickCallback(owner.host) != null) {
			 AdClickTracker.getClickCallback(owner.host).run();
		 }
	}
}
