package com.welrenex;

/**
 * No ad: no activity was attached. Holds its IronSourceAdProvider and declares no methods of its own.
 */
public class IronSourceNoActivity implements VideoRewardListener {

	public final IronSourceAdProvider owner;

	public IronSourceNoActivity(final IronSourceAdProvider owner) {
		this.owner = owner;
	}
}
