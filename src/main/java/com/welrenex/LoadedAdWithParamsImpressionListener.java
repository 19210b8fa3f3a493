package com.welrenex;

/**
 * The impression record's listener for a LoadedAdWithParams: once the ad has been shown (onAdClosed), the ad's
 * start callback is told the placement.
 */
public class LoadedAdWithParamsImpressionListener implements AdStateListener3 {

	public final LoadedAdWithParams owner;

	public LoadedAdWithParamsImpressionListener(final LoadedAdWithParams owner) {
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
		LoadedAdWithParams.getLog().debug("post impression");
		owner.callback.apply(placement);
	}
}
