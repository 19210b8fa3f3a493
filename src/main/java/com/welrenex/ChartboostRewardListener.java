/*
 * VideoRewardListener tied to a Chartboost banner adapter; it declares no methods of its own.
 */
package com.welrenex;

public class ChartboostRewardListener implements VideoRewardListener {
	public final ChartboostBannerAdapter owner;

	public ChartboostRewardListener(ChartboostBannerAdapter ownerIn) {
		owner = ownerIn;
	}
}
