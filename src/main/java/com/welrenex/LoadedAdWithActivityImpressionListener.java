package com.welrenex;

/**
 * The impression record's listener for a LoadedAdWithActivity: once the ad has been shown (onAdClosed), the ad's
 * start callback is told the placement.
 */
public class LoadedAdWithActivityImpressionListener implements AdStateListener3 {

	public final LoadedAdWithActivity owner;

	public LoadedAdWithActivityImpressionListener(final LoadedAdWithActivity owner) {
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
		LoadedAdWithActivity.getLog().debug("post impression");
		owner.callback.apply(placement);
	}
}
