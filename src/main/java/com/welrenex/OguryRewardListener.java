package com.welrenex;

/**
 * Only holds the factory it was built with and declares no callbacks itself.
 */
public class OguryRewardListener implements VideoRewardListener {
	
	public final OguryAdFactory wrapped;
	
	public OguryRewardListener(OguryAdFactory ad) {
		wrapped = ad;
	}

}
