package com.welrenex;

/**
 * The impression record's listener for a LoadedBannerAd: once the ad has been shown (onAdClosed), the ad's
 * start callback is told the placement.
 */
public class LoadedParamsSupplier implements AdStateListener3 {

	public final LoadedBannerAd owner;

	public LoadedParamsSupplier(final LoadedBannerAd owner) {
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
		LoadedBannerAd.getLogger().debug("post impression");
		LoadedBannerAd.getImpressionCallback(owner).apply(placement);
	}
}
