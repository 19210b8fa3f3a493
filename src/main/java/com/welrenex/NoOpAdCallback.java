/*
 * Ad listener whose four callbacks all do nothing, for places that need an AdListener2 while
 * ignoring results, readiness, dismissal and clicks.
 */
package com.welrenex;

public class NoOpAdCallback implements AdListenerHolder.AdListener2{
	
	public final AdRegistry listener;
	
	public NoOpAdCallback(AdRegistry listenerIn) {
		super();
		listener = listenerIn;
	}

	@Override
	public void onResult(boolean bv) {
	}

	@Override
	public void adDismissed() {
	}

	@Override
	public void onReady() {
	}

	@Override
	public void adClicked() {

	}

}
