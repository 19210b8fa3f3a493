package com.welrenex;

/**
 * Implementing VideoRewardListener makes loadWithFallback report load time when a factory returns
 * this wrapper.
 */
public class InMobiAdAdapter implements VideoRewardListener {

	public final InMobiAdapter ad;
	
	public InMobiAdAdapter(InMobiAdapter ad) {
		this.ad = ad;
	}
}
