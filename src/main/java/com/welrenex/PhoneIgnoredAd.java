package com.welrenex;

/**
 * No ad: the source is set to be ignored on phones. Holds its AppLovinAdLoader and declares no methods of its own.
 */
public class PhoneIgnoredAd implements VideoRewardListener {

	public final AppLovinAdLoader owner;

	public PhoneIgnoredAd(final AppLovinAdLoader owner) {
		this.owner = owner;
	}
}
