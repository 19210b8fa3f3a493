/*
 * Runnable that tells the adapter's current rewarded mediation listener, if one is set, that the
 * ad closed. Any throwable from that call is logged and not propagated.
 */
package com.welrenex;

import android.util.Log;

public class RewardedAdClosedNotifier implements Runnable {

	public final RewardedAdHolder owner;

	@Override
	public void run() {
		try {
			if (owner.adapter.currentRewardedMediationListener != null) {
				owner.adapter.currentRewardedMediationListener.onAdClosed(owner.adapter);
			}
		} catch (Throwable e) {
			Log.e("ERROR:", "failed", e);
		}
	}

	public RewardedAdClosedNotifier(RewardedAdHolder owner2) {
		owner = owner2;
	}

}
