package com.welrenex;

/**
 * Only keeps the InMobi adapter; adds nothing beyond the marker itself.
 */
public class InterstitialUnavailableAd implements VideoRewardListener {
	public final InMobiAdapter adapter;

	public InterstitialUnavailableAd(InMobiAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
