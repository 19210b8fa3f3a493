package com.welrenex;

/**
 * Reward listener bound to a StartAppAdLoader. It only holds that reference.
 */
public class StartAppRewardListener implements VideoRewardListener {

	public final StartAppAdLoader adapter;
	
	public StartAppRewardListener(StartAppAdLoader adapter) {
		this.adapter = adapter;
	}
}
