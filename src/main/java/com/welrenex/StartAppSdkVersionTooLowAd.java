package com.welrenex;

/**
 * Reward listener bound to a StartAppAdLoader. It only holds that reference.
 */
public class StartAppSdkVersionTooLowAd implements VideoRewardListener {

	public final StartAppAdLoader adapter;
	
	public StartAppSdkVersionTooLowAd(StartAppAdLoader adapter) {
		this.adapter = adapter;
	}
}
