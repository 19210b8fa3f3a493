package com.welrenex;

/**
 * No ad: the app version is not allowed by the source's settings. Holds its IronSourceAdProvider and declares no methods of its own.
 */
public class IronSourceVersionNotAllowed implements VideoRewardListener {

	public final IronSourceAdProvider owner;

	public IronSourceVersionNotAllowed(final IronSourceAdProvider owner) {
		this.owner = owner;
	}
}
