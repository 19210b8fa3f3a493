package com.welrenex;

/**
 * The impression record's listener for a AdResponse2: once the ad has been shown (onAdClosed), the ad's
 * start callback is told the placement.
 */
public class AdResponseCallback implements AdStateListener3 {

	public final AdResponse2 owner;

	public AdResponseCallback(final AdResponse2 owner) {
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
		AdResponse2.getLogger().debug("post impression");
		AdResponse2.getAdTypeSupplier(owner).apply(placement);
	}
}
