package com.welrenex;

/**
 * Only wraps an AppLovinAdLoader and declares no methods of its own.
 */
public class AppLovinLoadFailedAd implements VideoRewardListener {
	
	public final AppLovinAdLoader wrapped;
	
	public AppLovinLoadFailedAd(final AppLovinAdLoader wrapped) {
		this.wrapped = wrapped;
	}
}
