package com.welrenex;

/**
 * No ad: no activity was attached. Holds its UnityAdLoader and declares no methods of its own.
 */
public class UnityNoActivityAd implements VideoRewardListener {

	public final UnityAdLoader owner;

	public UnityNoActivityAd(final UnityAdLoader owner) {
		this.owner = owner;
	}
}
