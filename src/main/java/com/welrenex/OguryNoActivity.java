package com.welrenex;

/**
 * Only keeps the Ogury factory; adds nothing beyond the marker itself.
 */
public class OguryNoActivity implements VideoRewardListener {
	public final OguryAdFactory factory;

	public OguryNoActivity(OguryAdFactory factory) {
		super();
		this.factory = factory;
	}
}
