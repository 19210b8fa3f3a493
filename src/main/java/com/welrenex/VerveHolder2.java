package com.welrenex;

/**
 * No ad: the wait for the interstitial was interrupted. Holds its VerveAdLoader and declares no methods of its own.
 */
public class VerveHolder2 implements VideoRewardListener {

	public final VerveAdLoader owner;

	public VerveHolder2(final VerveAdLoader owner) {
		this.owner = owner;
	}
}
