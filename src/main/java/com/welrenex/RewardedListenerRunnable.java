/*
 * Runnable that passes a reward to the AdMob rewarded video listener currently set on the owner's
 * adapter, wrapping the reward in a RewardItemAdapter built from this runnable.
 */
package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

public class RewardedListenerRunnable implements Runnable {

	public final RewardedAdHolder owner;
	
	public RewardedListenerRunnable(RewardedAdHolder owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

		try {
			
			MediationRewardedVideoAdListener currentMedListener = owner.adapter.currentRewardedMediationListener;
			// The watched video's reward is handed on to AdMob.
			if (currentMedListener != null) {
				currentMedListener.onRewarded(owner.adapter, new RewardItemAdapter(this));
			}
			
		} catch (Throwable th) {
			// Any failure, including one thrown by the listener itself, is only logged, so run
			// never throws.
			Log.e("ERROR:", "failed",th);
		}
		
	}
}
