/*
 * Task that logs, then tells the listener held in the ad state's loaded parameters that the
 * interstitial placement has closed.
 */
package com.welrenex;

public class DismissRunnable3 implements Runnable {
	
	public final AdDispatcher owner;
	public final AdInstance4 adState;
	public DismissRunnable3(AdDispatcher owner, AdInstance4 adState) {
		this.owner = owner;
		this.adState = adState;
	}

	@Override
	public void run() {
		AdDispatcher.getLogger().debug("calling onDismissed");

	    this.adState.getLoadedParams().getListener().onAdClosed(AdPlacement.INTERSTITIAL);
		
	}

}
