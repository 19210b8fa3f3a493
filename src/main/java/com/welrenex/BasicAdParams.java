package com.welrenex;

/**
 * The impression record's listener for a BasicAd: once the ad has been shown (onAdClosed), the ad's
 * start callback is told the placement.
 */
public class BasicAdParams implements AdStateListener3 {

	public final BasicAd owner;

	public BasicAdParams(final BasicAd owner) {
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
		BasicAd.getLogger().debug("post impression");
		BasicAd.getLoaderCallback(owner).apply(placement);
	}
}
