/*
 * Tracks an Ogury opt-in video ad for a load task and writes the outcome into OguryAdHolder state.
 * Availability sets the ready flag, while not loaded, not available and error set the dismissed
 * flag. Display, error and close reach the holder's callback when one is set, and error and close
 * restore the volume saved while ads start muted.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;

import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

public class OguryRewardCallback implements PresageOptinVideoCallback {
	public final PresageLoadTask owner;
	public boolean rewarded;

	public OguryRewardCallback(PresageLoadTask ref) {
		this.owner = ref;
	}

	@Override
	public void onAdLoaded() {
		OguryAdHolder.getLogger().info("ogury reward an ad in loaded, ready to be shown");
	}

	@Override
	public void onAdDisplayed() {
		OguryAdHolder.getLogger().info("ogury reward ad displayed");
		if (OguryAdHolder.getCallback(owner.owner)!=null) {
			OguryAdHolder.getCallback(owner.owner).onStarted();
		}
	}

	@Override
	public void onAdNotLoaded() {
		OguryAdHolder.setDismissed(owner.owner,true);
		OguryAdHolder.getLogger().info("ogury reward on ad not loaded");
	}

	@Override
	public void onAdError(int error) {
		OguryAdHolder.getLogger().info("ogury reward on ad error "+error);
		if (OguryAdHolder.getCallback(owner.owner)!=null) {
			OguryAdHolder.getCallback(owner.owner).adDismissed();
		}
		OguryAdHolder.setDismissed(owner.owner,true);
		if (CoreValues.startMuted()) {
			int v = OguryAdHolder.getLoadState(owner.owner);
			if (v > 0) {
				VideoAdPlayer.setVolume(owner.activity.getApplicationContext(),v);
				OguryAdHolder.setLoadState(owner.owner,-1);
			}
		}
	}

	@Override
	public void onAdAvailable() {
		OguryAdHolder.setReady(owner.owner,true);
		OguryAdHolder.getLogger().info("ogury reward ad available");
	}

	@Override
	public void onAdNotAvailable() {
		OguryAdHolder.setDismissed(owner.owner,true);
		OguryAdHolder.getLogger().info("ogury reward no ad available");
	}

	@Override
	public void onAdClosed() {
		OguryAdHolder.getLogger().info("ogury reward ad closed");
		if (OguryAdHolder.getCallback(owner.owner)!=null) {
			// rewarded is true once a non-null reward item has arrived, so a rewarded close sends
			// onResult(false) and an unrewarded one sends true; the result goes out before
			// adDismissed.
			OguryAdHolder.getCallback(owner.owner).onResult(!rewarded);
			OguryAdHolder.getCallback(owner.owner).adDismissed();
		}
		if (CoreValues.startMuted()) {
			int v = OguryAdHolder.getLoadState(owner.owner);
			// Only a positive saved volume is restored, then -1 marks it as used, so the error and
			// close paths do not both restore it.
			if (v > 0) {
				VideoAdPlayer.setVolume(owner.activity.getApplicationContext(),v);
				OguryAdHolder.setLoadState(owner.owner,-1);
			}
		}
	}

	@Override
	public void onAdRewarded(RewardItem rewardItem) {
		OguryAdHolder.getLogger().info("ogury reward ogury rewardItem "+rewardItem);
		// A null reward item clears the flag again.
		rewarded = rewardItem != null;
	}
}
