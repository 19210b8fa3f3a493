package com.welrenex;

/**
 * No ad: the app version is not allowed by the source's settings. Holds its OguryAdFactory and declares no methods of its own.
 */
public class OguryVersionNotAllowed implements VideoRewardListener {

	public final OguryAdFactory owner;

	public OguryVersionNotAllowed(final OguryAdFactory owner) {
		this.owner = owner;
	}
}
