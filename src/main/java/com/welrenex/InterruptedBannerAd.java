package com.welrenex;

/**
 * No ad: the wait for the banner was interrupted. Holds its AdFactory and declares no methods of its own.
 */
public class InterruptedBannerAd implements VideoRewardListener {

	public final AdFactory owner;

	public InterruptedBannerAd(final AdFactory owner) {
		this.owner = owner;
	}
}
