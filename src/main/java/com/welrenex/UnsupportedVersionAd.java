package com.welrenex;

/**
 * Declares no callbacks. It only holds the InMobi adapter passed in.
 */
public class UnsupportedVersionAd implements VideoRewardListener {
	public final InMobiAdapter owner;
	
	public UnsupportedVersionAd(InMobiAdapter ownerIn) {
		owner = ownerIn;
	}

}
