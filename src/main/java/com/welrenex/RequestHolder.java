package com.welrenex;

/**
 * Holds the wrapped request; it declares no callback methods of its own.
 */
public class RequestHolder implements AdColonyRequest.RequestCallback {

	public final AdColonyAdWrapper request; 
	
	public RequestHolder(AdColonyAdWrapper request) {
		this.request = request;
	}
	
}
