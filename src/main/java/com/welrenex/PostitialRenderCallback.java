/*
 * Render callback that moves the postitial's current ad into its ad id, clears the current ad and
 * then skips the session trigger.
 */
package com.welrenex;

import com.welrenex.android.postitial.WelreNexPostitial;

public class PostitialRenderCallback implements ResultCallback<Void, Void> {
	
	public final WelreNexPostitial postitial;
	
	public PostitialRenderCallback(WelreNexPostitial postitial) {
		this.postitial = postitial;
	}

	@Override
	public Void apply(Void from) {

		// The current ad is copied into the ad id before it is cleared; reversing these steps
		// would set the id from null.
		WelreNexPostitial.setAdId(postitial, WelreNexPostitial.getCurrentAd(postitial));
		WelreNexPostitial.getLogger().debug("postitialLog rendering "+WelreNexPostitial.getAdId(postitial));
		WelreNexPostitial.setCurrentAd(postitial, null);
		WelreNexPostitial.getLogger().debug("postitialLog skipped session trigger");
		WelreNexPostitial.skipSession();

		return null;
	}

	
	

}
