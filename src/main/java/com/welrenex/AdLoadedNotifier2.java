/*
 * Runnable that forwards an ad-loaded event to the holder's current rewarded mediation listener if
 * one is set, and logs anything thrown instead of propagating it.
 */
package com.welrenex;

import android.util.Log;

public class AdLoadedNotifier2 implements Runnable {
	public final RewardedAdHolder adHolder;

	public AdLoadedNotifier2(RewardedAdHolder ah) {
		this.adHolder = ah;
	}

	@Override
	public void run() {
		try {
			if (adHolder.ad.currentRewardedMediationListener != null) {
				adHolder.ad.currentRewardedMediationListener.onAdLoaded(adHolder.ad);
			}
		} catch (Throwable t) {
			Log.e("ERROR:", "failed", t);
		}
	}
}
