package com.welrenex;

/**
 * No ad: the ad spec is not one this network serves. Holds its UnityAdLoader and declares no methods of its own.
 */
public class UnityUnsupportedSpecAd implements VideoRewardListener {

	public final UnityAdLoader owner;

	public UnityUnsupportedSpecAd(final UnityAdLoader owner) {
		this.owner = owner;
	}
}
