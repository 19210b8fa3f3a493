package com.welrenex;

/**
 * Binds a reward listener to one IronSource provider; the reference is set once.
 */
public class IronSourceRewardListener implements VideoRewardListener {
	public final IronSourceAdProvider provider;
	
	public IronSourceRewardListener(IronSourceAdProvider provider) {
		this.provider = provider;
	}
}
