/*
 * Session listener for an IronSourceAdapter whose load, result, click and dismiss callbacks all do
 * nothing.
 */
package com.welrenex;

public class NoOpAdListener6 implements AdSession4.SessionListener{
	public final IronSourceAdapter target;
	
	public NoOpAdListener6(IronSourceAdapter t) {
		target = t;
	}

	@Override
	public void onAdLoaded() {
		
	}

	@Override
	public void onAdResult(boolean responded) {
		
	}

	@Override
	public void adClicked() {
		
	}

	@Override
	public void adDismissed() {
		
	}
}
