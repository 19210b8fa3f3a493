package com.welrenex;

/**
 * Reward listener bound to one StartAppAdLoader; it declares nothing beyond that reference.
 */
public class LoadInterruptedAd implements VideoRewardListener {

	public final StartAppAdLoader component;

	public LoadInterruptedAd(StartAppAdLoader component) {
		this.component = component;
	}

}
