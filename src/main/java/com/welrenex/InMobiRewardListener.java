package com.welrenex;

/**
 * Declares no callbacks. It only holds the InMobi adapter passed in.
 */
public class InMobiRewardListener implements VideoRewardListener {
	public final InMobiAdapter owner;
	
	public InMobiRewardListener(InMobiAdapter ownerIn) {
		owner = ownerIn;
	}

}
