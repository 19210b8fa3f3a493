package com.welrenex;

/**
 * Holds the loader; it adds no listener methods of its own.
 */
public class TapjoyLoadFailed implements VideoRewardListener {

	public final TapjoyAdLoader tracker;

	
	public TapjoyLoadFailed(TapjoyAdLoader tracker) {
		this.tracker = tracker;
	}

}
