package com.welrenex;

/**
 * No ad: no activity was attached when the banner was requested. Holds its VerveAdLoader and declares no methods of its own.
 */
public class VerveHolder3 implements VideoRewardListener {

	public final VerveAdLoader owner;

	public VerveHolder3(final VerveAdLoader owner) {
		this.owner = owner;
	}
}
