package com.welrenex;

import com.welrenex.android.nativeads.WelreNexNativeAd;

public class NativeImpressionTask implements Runnable {
	
	public final WelreNexNativeAd ad;
	public final AdInstance4 loadedAd;
	public final MacroResolver trackerFactory;
	
	@Override
	public void run() {
		// Impression URLs fire unless IMPRESSIONS_ON_LOAD is "true" (case-insensitive). A missing
		// property counts as not true.
		if (!"true".equalsIgnoreCase(loadedAd.getPropertyStates().getProperty("IMPRESSIONS_ON_LOAD"))){
			final TrackingUrls trackerUrls = new TrackingUrls(loadedAd.getPropertyStates().getProperties());
			WebViewLoader.loadUrls(new NetworkChecker(WelreNexNativeAd.getContext(ad)), trackerFactory.resolve(trackerUrls
					.getImpressionUrls()), WelreNexNativeAd.getSettings(ad).getUserAgent());
		}
	}
	
	public NativeImpressionTask(final WelreNexNativeAd ad, final AdInstance4 loadedAd,
			final MacroResolver trackerFactory){
		this.ad = ad;
		this.loadedAd = loadedAd;
		this.trackerFactory = trackerFactory;
	}
	

}
