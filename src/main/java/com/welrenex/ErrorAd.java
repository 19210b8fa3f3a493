package com.welrenex;

/**
 * No ad: the request failed with an error. Holds its AppLovinAdLoader and declares no methods of its own.
 */
public class ErrorAd implements VideoRewardListener {

	public final AppLovinAdLoader owner;

	public ErrorAd(final AppLovinAdLoader owner) {
		this.owner = owner;
	}
}
