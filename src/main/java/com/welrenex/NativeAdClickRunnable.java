/*
 * Handles a native ad click by opening the target URL in an external viewer. It then fires the
 * ad's click tracking URLs through WebViewLoader with the ad's user agent.
 */
package com.welrenex;

import android.content.Intent;
import android.net.Uri;

import com.welrenex.android.nativeads.WelreNexNativeAd;

public class NativeAdClickRunnable implements Runnable {

	public final WelreNexNativeAd ad;
	public final String url;
	public final AdInstance4 states;
	public final MacroResolver urlResolver;
	@Override
	public void run() {
		String target = url;
		// A null URL falls back to a fixed address, so an intent is always started.
		if ( target == null) {
			target = "http://www.google.com";
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse(target));
		WelreNexNativeAd.getContext(ad).startActivity(intent);

		// Tracking URLs come from the ad instance's property values. They are fired only after
		// startActivity returns, so an exception there skips tracking.
		TrackingUrls urls = new TrackingUrls(states.getPropertyStates().getValues());
		WebViewLoader.load(new NetworkChecker(WelreNexNativeAd.getContext(ad)), urlResolver.resolve(urls.getClickUrls()), WelreNexNativeAd.getSettings(ad).getUserAgent());
		
	}

	public NativeAdClickRunnable(WelreNexNativeAd ad, String url, AdInstance4 states
			, MacroResolver urlResolver) {
		this.ad = ad;
		this.url = url;
		this.states = states;
		this.urlResolver = urlResolver;
	}
	
}
