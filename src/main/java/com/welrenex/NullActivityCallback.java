package com.welrenex;

/**
 * No ad: no activity was attached when the banner was requested. Holds its AdColonyAdapter and declares no methods of its own.
 */
public class NullActivityCallback implements VideoRewardListener {

	public final AdColonyAdapter owner;

	public NullActivityCallback(final AdColonyAdapter owner) {
		this.owner = owner;
	}
}
