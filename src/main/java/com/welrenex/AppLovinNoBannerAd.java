package com.welrenex;

/**
 * Only wraps an AppLovinAdLoader and declares no methods of its own.
 */
public class AppLovinNoBannerAd implements VideoRewardListener {	public final AppLovinAdLoader wrapped;	public AppLovinNoBannerAd(			final AppLovinAdLoader iAdaptor) {		wrapped = iAdaptor;	}
	
}
