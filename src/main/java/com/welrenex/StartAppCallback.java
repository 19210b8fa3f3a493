package com.welrenex;

/**
 * Reward listener bound to one StartAppAdLoader; it declares nothing beyond that reference.
 */
public class StartAppCallback implements VideoRewardListener {

	public final StartAppAdLoader component;

	public StartAppCallback(StartAppAdLoader component) {
		this.component = component;
	}

}
