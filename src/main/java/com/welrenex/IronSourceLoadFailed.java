package com.welrenex;

/**
 * Binds a reward listener to one IronSource provider; the reference is set once.
 */
public class IronSourceLoadFailed implements VideoRewardListener {
	public final IronSourceAdProvider provider;
	
	public IronSourceLoadFailed(IronSourceAdProvider provider) {
		this.provider = provider;
	}
}
