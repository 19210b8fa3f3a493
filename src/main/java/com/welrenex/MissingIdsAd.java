package com.welrenex;

/**
 * Implementing VideoRewardListener makes loadWithFallback report load time when a factory returns
 * this wrapper.
 */
public class MissingIdsAd implements VideoRewardListener {

	public final InMobiAdapter ad;
	
	public MissingIdsAd(InMobiAdapter ad) {
		this.ad = ad;
	}
}
