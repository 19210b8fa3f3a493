package com.welrenex;

/**
 * Only holds the factory it was built with and declares no callbacks itself.
 */
public class OguryNoAd implements VideoRewardListener {
	
	public final OguryAdFactory wrapped;
	
	public OguryNoAd(OguryAdFactory ad) {
		wrapped = ad;
	}

}
