/*
 * Runnable that adds the wrapper's AppLovinAdView to the owner's container and renders the
 * wrapper's stored ad into it. Only for STATIC_BANNER is auto-destroy turned off before the view
 * is added.
 */
package com.welrenex;

import com.welrenex.android.configuration.AdSpec;

public class AppLovinViewAdder implements Runnable {

	public final NativeStartCallback owner;

	@Override
	public void run() {
		AppLovinAdWrapper.getLogger().debug("applovin adding view "+AppLovinAdWrapper.getAdView(owner.provider));
		if(AdSpec.STATIC_BANNER==AppLovinAdWrapper.getAdSpec(owner.provider)){
			AppLovinAdWrapper.getAdView(owner.provider).setAutoDestroy(false);
		}
		owner.container.addView(AppLovinAdWrapper.getAdView(owner.provider));
		AppLovinAdWrapper.getAdView(owner.provider).renderAd(AppLovinAdWrapper.getAd(owner.provider));
		
	}

	public AppLovinViewAdder(NativeStartCallback owner2) {
		owner = owner2;
	}

}
