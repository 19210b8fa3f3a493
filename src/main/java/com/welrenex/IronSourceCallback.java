package com.welrenex;

/**
 * Reward listener bound to one IronSourceAdProvider; it declares nothing beyond that reference.
 */
public class IronSourceCallback implements VideoRewardListener{

	public final IronSourceAdProvider component;

	public IronSourceCallback(IronSourceAdProvider component) {
		this.component = component;
	}


}
