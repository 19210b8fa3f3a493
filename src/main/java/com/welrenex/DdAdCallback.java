package com.welrenex;

/**
 * Only keeps its adapter; no listener method is overridden here.
 */
public class DdAdCallback implements VideoRewardListener {

	public final AdColonyAdapter delegate;
	
	public DdAdCallback(AdColonyAdapter adColonyAdapter) {
		delegate = adColonyAdapter;
	}
	
}
