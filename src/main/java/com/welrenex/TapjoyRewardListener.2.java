package com.welrenex;

/**
 * Reward listener bound to a TapjoyAdLoader. It only holds that reference.
 */
public class TapjoyRewardListener implements VideoRewardListener {

	public final TapjoyAdLoader adapter;

	public TapjoyRewardListener(TapjoyAdLoader adapter) {
		this.adapter = adapter;
	}
}
