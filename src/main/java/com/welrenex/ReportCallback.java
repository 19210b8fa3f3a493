package com.welrenex;

/**
 * Reward listener bound to one UnityAdLoader; it declares nothing beyond that reference.
 */
public class ReportCallback implements VideoRewardListener{

	public final UnityAdLoader component;

	public ReportCallback(UnityAdLoader component) {
		this.component = component;
	}


}
