package com.welrenex;

/**
 * No ad: the wait for the content was interrupted. Holds its TapjoyAdLoader and declares no methods of its own.
 */
public class TapjoyLoadInterrupted implements VideoRewardListener {

	public final TapjoyAdLoader owner;

	public TapjoyLoadInterrupted(final TapjoyAdLoader owner) {
		this.owner = owner;
	}
}
