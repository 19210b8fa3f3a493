/*
 * Callback contract with a failure signal and a response that carries AdViewCallbacks; handling
 * the response may throw HighlanderException.
 */
package com.welrenex;

public interface ResponseCallback {

	public void onFailure();
	
	public void onResponse(AdViewCallbacks result) throws HighlanderException;
	
}
