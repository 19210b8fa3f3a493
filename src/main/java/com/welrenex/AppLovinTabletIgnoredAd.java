package com.welrenex;

/**
 * No ad: the source is set to be ignored on tablets. Holds its AppLovinAdLoader and declares no methods of its own.
 */
public class AppLovinTabletIgnoredAd implements VideoRewardListener {

	public final AppLovinAdLoader owner;

	public AppLovinTabletIgnoredAd(final AppLovinAdLoader owner) {
		this.owner = owner;
	}
}
