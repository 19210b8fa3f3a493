package com.welrenex;

/**
 * Only wraps an OguryAdFactory and declares no methods of its own.
 */
public class OguryInterrupted implements VideoRewardListener {
	
	public final OguryAdFactory wrapped;
	
	public OguryInterrupted(final OguryAdFactory wrapped) {
		this.wrapped = wrapped;
	}
}
