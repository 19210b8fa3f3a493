package com.welrenex;

/**
 * Holds the event source (the interstitial activity's AdDispatcher) only and adds no callback behaviour.
 */
public class ProxyCallback implements AdEventCallback {

public final AdDispatcher handle;
	
	public ProxyCallback(AdDispatcher handle){
		this.handle = handle;
	}
	
}
