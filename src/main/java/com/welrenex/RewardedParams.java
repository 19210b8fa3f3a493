package com.welrenex;

/**
 * The impression record's listener for a RewardedAd: once the ad has been shown (onAdClosed), the ad's
 * start callback is told the placement.
 */
public class RewardedParams implements AdStateListener3 {

	public final RewardedAd owner;

	public RewardedParams(final RewardedAd owner) {
		this.owner = owner;
	}

	@Override
	public void onAdLoaded(final AdPlacement placement) {
	}

	@Override
	public void onAdFailed(final AdPlacement placement) {
	}

	@Override
	public void onAdClosed(final AdPlacement placement) {
		RewardedAd.getLogger().debug("post impression");
		RewardedAd.getLoaderCallback(owner).apply(placement);
	}
}
