/*
 * Tells the current rewarded mediation listener of the holder's adapter that the ad opened, if
 * such a listener is set.
 */
package com.welrenex;

import android.util.Log;

import com.welrenex.ads.mediation.adapter.WelreNexAdapter;

public class ImpressionRunnable implements Runnable {

	public final RewardedAdHolder owner;
	
	public ImpressionRunnable(RewardedAdHolder rewardedAdHolder) {
		this.owner = rewardedAdHolder;
	}

	@Override
	public void run() {
		// Throwable is caught, so an error from the listener is logged and does not reach the
		// thread that runs this task.
		try {
			WelreNexAdapter.logger.debug("admob adapter impression rewarded");
			if (owner.adapter.currentRewardedMediationListener != null) {
				owner.adapter.currentRewardedMediationListener.onAdOpened(owner.adapter);
			}
		} catch (Throwable e) {
			Log.e("ERROR:", "failed", e);
		}
		
	}

}
