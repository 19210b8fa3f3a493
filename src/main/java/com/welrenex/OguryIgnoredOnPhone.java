package com.welrenex;

/**
 * No ad: the source is set to be ignored on phones. Holds its OguryAdFactory and declares no methods of its own.
 */
public class OguryIgnoredOnPhone implements VideoRewardListener {

	public final OguryAdFactory owner;

	public OguryIgnoredOnPhone(final OguryAdFactory owner) {
		this.owner = owner;
	}
}
