/*
 * Runnable that, when run, finds the dismiss router for the forwarder's owner host and reports the
 * ad as dismissed.
 */
package com.welrenex;

public class AdDismissTask2 implements Runnable {

	public final AdEventForwarder2 state; 
	public AdDismissTask2(AdEventForwarder2 parent) {
		this.state = parent;
	}

	@Override
	public void run() {
		AdDismissRouter.get(state.owner.host).adDismissed();
	}

}
