package com.welrenex;

/**
 * The impression record's listener for a LoadedAd5: once the ad has been shown (onAdClosed), the ad's
 * start callback is told the placement.
 */
public class LoadedAdParamsCallback implements AdStateListener3 {

	public final LoadedAd5 owner;

	public LoadedAdParamsCallback(final LoadedAd5 owner) {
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
		LoadedAd5.getLog().debug("post impression");
		LoadedAd5.getCallback(owner).apply(placement);
	}
}
