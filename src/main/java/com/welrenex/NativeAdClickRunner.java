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
		 ad.launchClickTarget(AppLovinNativeAdLoader.getContext(owner.host));
		 AppLovinNativeAdLoader.getTracker(owner.host).adClicked();
		
		 if (AppLovinNativeAdLoader.getClickCallback(owner.host) != null) {
			 AppLovinNativeAdLoader.getClickCallback(owner.host).run();
		 }
	}
}
