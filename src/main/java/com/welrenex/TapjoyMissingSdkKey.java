package com.welrenex;

/**
 * No ad: the source's settings hold no SDK key. Holds its TapjoyAdLoader and declares no methods of its own.
 */
public class TapjoyMissingSdkKey implements VideoRewardListener {

	public final TapjoyAdLoader owner;

	public TapjoyMissingSdkKey(final TapjoyAdLoader owner) {
		this.owner = owner;
	}
}
