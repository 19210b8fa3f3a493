package com.welrenex;

/**
 * Reward listener bound to one IronSourceAdProvider; it declares nothing beyond that reference.
 */
public class IronSourceCvOutOfRange implements VideoRewardListener{

	public final IronSourceAdProvider component;

	public IronSourceCvOutOfRange(IronSourceAdProvider component) {
		this.component = component;
	}


}
