package com.welrenex;

/**
 * No ad: the source is set to be ignored on tablets. Holds its AdFactory and declares no methods of its own.
 */
public class IgnoredOnTabletAd implements VideoRewardListener {

	public final AdFactory owner;

	public IgnoredOnTabletAd(final AdFactory owner) {
		this.owner = owner;
	}
}
