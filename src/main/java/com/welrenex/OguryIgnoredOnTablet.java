package com.welrenex;

/**
 * No ad: the source is set to be ignored on tablets. Holds its OguryAdFactory and declares no methods of its own.
 */
public class OguryIgnoredOnTablet implements VideoRewardListener {

	public final OguryAdFactory owner;

	public OguryIgnoredOnTablet(final OguryAdFactory owner) {
		this.owner = owner;
	}
}
