/*
 * Runnable that shows the Chartboost rewarded video at the ad's named location only when one is
 * available there; otherwise it does nothing.
 */
package com.welrenex;

import com.chartboost.sdk.Chartboost;

public class RewardedVideoShowTask implements Runnable {

	public final ChartboostAd ad;

	@Override
	public void run() {
		if( Chartboost.hasRewardedVideo(ChartboostAd.getNamedLocation(ad))) {
			Chartboost.showRewardedVideo(ChartboostAd.getNamedLocation(ad));
		}
	}

	public RewardedVideoShowTask(ChartboostAd ad) {
		this.ad = ad;
	}

}
