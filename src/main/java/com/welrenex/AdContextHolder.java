package com.welrenex;

/**
 * No ad: the InMobi banner loaded without an ad. Holds its listener and declares no methods.
 */
public class AdContextHolder implements VideoRewardListener {

	public final InMobiBannerListener owner;

	public AdContextHolder(final InMobiBannerListener owner) {
		this.owner = owner;
	}
}
