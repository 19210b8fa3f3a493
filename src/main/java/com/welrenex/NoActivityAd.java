package com.welrenex;

/**
 * No ad: no activity was attached. Holds its AdFactory and declares no methods of its own.
 */
public class NoActivityAd implements VideoRewardListener {

	public final AdFactory owner;

	public NoActivityAd(final AdFactory owner) {
		this.owner = owner;
	}
}
