package com.welrenex;

/**
 * No ad: no activity was attached when the banner was requested. Holds its AdFactory and declares no methods of its own.
 */
public class NoActivityBannerAd implements VideoRewardListener {

	public final AdFactory owner;

	public NoActivityBannerAd(final AdFactory owner) {
		this.owner = owner;
	}
}
