package com.welrenex;

/**
 * Holds the event source only and adds no callback behaviour.
 */
public class ProxyCallback implements AdEventCallback {

public final AdEventSource handle;
	
	public ProxyCallback(AdEventSource handle){
		this.handle = handle;
	}
	
}
