package com.welrenex;

/**
 * Only wraps an OguryAdFactory and declares no methods of its own.
 */
public class OguryFactoryHolder implements VideoRewardListener {
	
	public final OguryAdFactory wrapped;
	
	public OguryFactoryHolder(final OguryAdFactory wrapped) {
		this.wrapped = wrapped;
	}
}
