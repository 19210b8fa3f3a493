/*
 * Runnable that opens an AppLovin native ad's click target, using the context taken from the
 * wrapping WelreNexNativeAd at the moment it runs.
 */
package com.welrenex;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.welrenex.android.nativeads.WelreNexNativeAd;

public class NativeClickTask implements Runnable {
	public final AppLovinNativeAd appLovinAd;
	public final WelreNexNativeAd nativeAd;

	@Override
	public void run() {
		this.appLovinAd.launchClickTarget(WelreNexNativeAd.getContext(this.nativeAd));
	}

	public NativeClickTask(WelreNexNativeAd welreNexNativeAd, AppLovinNativeAd appLovinNativeAd) {
		this.nativeAd = welreNexNativeAd;
		this.appLovinAd = appLovinNativeAd;
	}
}
