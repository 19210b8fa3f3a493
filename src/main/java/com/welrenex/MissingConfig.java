package com.welrenex;

/**
 * Reward listener bound to a TapjoyAdLoader. It only holds that reference.
 */
public class MissingConfig implements VideoRewardListener {

	public final TapjoyAdLoader adapter;

	public MissingConfig(TapjoyAdLoader adapter) {
		this.adapter = adapter;
	}
}
