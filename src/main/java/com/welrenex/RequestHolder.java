package com.welrenex;

/**
 * The wrapper's default listener: it holds the wrapped request and ignores every
 * callback.
 */
public class RequestHolder implements InterstitialHolder.Listener {

	public final AdColonyAdWrapper request; 
	
	public RequestHolder(AdColonyAdWrapper request) {
		this.request = request;
	}

	@Override
	public void onResult(boolean success) {
	}

	@Override
	public void adClicked() {
	}

	@Override
	public void adDismissed() {
	}

	@Override
	public void onReady() {
	}
	
}
