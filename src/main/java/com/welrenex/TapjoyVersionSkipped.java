package com.welrenex;

/**
 * No ad: the app version is not allowed by the source's settings. Holds its TapjoyAdLoader and declares no methods of its own.
 */
public class TapjoyVersionSkipped implements VideoRewardListener {

	public final TapjoyAdLoader owner;

	public TapjoyVersionSkipped(final TapjoyAdLoader owner) {
		this.owner = owner;
	}
}
