package com.welrenex;

/**
 * The impression record's listener for a InterstitialAd2: once the ad has been shown (onAdClosed), the ad's
 * start callback is told the placement.
 */
public class InterstitialParams implements AdStateListener3 {

	public final InterstitialAd2 owner;

	public InterstitialParams(final InterstitialAd2 owner) {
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
		InterstitialAd2.getLogger().debug("post impression");
		InterstitialAd2.getLoaderCallback(owner).apply(placement);
	}
}
