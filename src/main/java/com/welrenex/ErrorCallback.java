package com.welrenex;

/**
 * Binds a reward listener to one AdColony adapter; the reference is set once.
 */
public class ErrorCallback implements VideoRewardListener {

	public final AdColonyAdapter adapter;
	
	public ErrorCallback(AdColonyAdapter adapter){
		this.adapter = adapter;
	}
}
