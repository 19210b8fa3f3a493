package com.welrenex;

/**
 * No ad: the Verve banner failed to load. Holds its listener and declares no methods.
 */
public class VerveFailureTask implements VideoRewardListener {

	public final VerveBannerListener owner;

	public VerveFailureTask(final VerveBannerListener owner) {
		this.owner = owner;
	}
}
