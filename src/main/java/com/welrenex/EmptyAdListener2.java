/*
 * Event listener whose ready, dismissal and result callbacks do nothing; the owning wrapper is
 * only stored.
 */
package com.welrenex;

public class EmptyAdListener2 implements AdSessionManager.AdEventListener2{

	public final UnityAdWrapper owner;

	@Override
	public void onReady() {
		
	}

	@Override
	public void adDismissed() {

	}

	@Override
	public void onResult(boolean rewarded) {
		
	}
	
	public EmptyAdListener2(UnityAdWrapper owner) {
		this.owner = owner;
	}

}
