package com.welrenex;

/**
 * Binds a reward listener to one AdColony adapter; the reference is set once.
 */
public class AdColonyRewardListener implements VideoRewardListener {

	public final AdColonyAdapter adapter;
	
	public AdColonyRewardListener(AdColonyAdapter adapter){
		this.adapter = adapter;
	}
}
