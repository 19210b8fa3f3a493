package com.welrenex;

/**
 * No ad: the consent settings could not be read. Holds its AppLovinAdLoader and declares no methods of its own.
 */
public class ConsentInvalidAd implements VideoRewardListener {

	public final AppLovinAdLoader owner;

	public ConsentInvalidAd(final AppLovinAdLoader owner) {
		this.owner = owner;
	}
}
