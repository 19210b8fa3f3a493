package com.welrenex;

import com.welrenex.engine.CoreValues;

/**
 * When ads start muted, mutes the device through VideoAdPlayer and stores the returned volume on
 * the ad via setRetryCount.
 */
public class MuteStartRunnable implements Runnable {
	
    public final ChartboostAd owner;
	
	public MuteStartRunnable(ChartboostAd owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (CoreValues.startMuted()) {
			ChartboostAd.setRetryCount(owner,VideoAdPlayer.muteAndGetVolume(ChartboostAd.getContext(owner)));
		}
	}
}
