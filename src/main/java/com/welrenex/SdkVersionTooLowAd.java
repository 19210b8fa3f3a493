package com.welrenex;

/**
 * No ad: the Android version is below the one the source needs. Holds its AppLovinAdLoader and declares no methods of its own.
 */
public class SdkVersionTooLowAd implements VideoRewardListener {

	public final AppLovinAdLoader owner;

	public SdkVersionTooLowAd(final AppLovinAdLoader owner) {
		this.owner = owner;
	}
}
