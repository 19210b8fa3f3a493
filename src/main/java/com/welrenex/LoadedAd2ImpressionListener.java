package com.welrenex;

/**
 * The impression record's listener for a LoadedAd2: once the ad has been shown (onAdClosed), the ad's
 * start callback is told the placement.
 */
public class LoadedAd2ImpressionListener implements AdStateListener3 {

	public final LoadedAd2 owner;

	public LoadedAd2ImpressionListener(final LoadedAd2 owner) {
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
		LoadedAd2.getLog().debug("post impression");
		owner.callback.apply(placement);
	}
}
