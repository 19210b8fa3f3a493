package com.welrenex;

/**
 * Holds the loader; it adds no listener methods of its own.
 */
public class TrackerHolder implements VideoRewardListener {

	public final TapjoyAdLoader tracker;

	
	public TrackerHolder(TapjoyAdLoader tracker) {
		this.tracker = tracker;
	}

}
