package com.welrenex;

/**
 * All three events are ignored, so this can stand wherever a listener is required.
 */
public class EmptyAdListener2 implements AdSessionManager.AdEventListener2{

	public final UnityAdWrapper owner;

	@Override
	public void onStarted() {
		
	}

	@Override
	public void adDismissed() {

	}

	@Override
	public void onCompleted(boolean rewarded) {
		
	}
	
	public EmptyAdListener2(UnityAdWrapper owner) {
		this.owner = owner;
	}

}
