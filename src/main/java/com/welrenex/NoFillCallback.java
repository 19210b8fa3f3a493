package com.welrenex;

/**
 * Only keeps its adapter; no listener method is overridden here.
 */
public class NoFillCallback implements VideoRewardListener {

	public final AdColonyAdapter delegate;
	
	public NoFillCallback(AdColonyAdapter adColonyAdapter) {
		delegate = adColonyAdapter;
	}
	
}
