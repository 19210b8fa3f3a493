/*
 * Runnable that calls adLoaded on the AdDispatcher's ad listener, doing nothing when no listener
 * is set.
 */
package com.welrenex;

public class AdLoadedRunnable2 implements Runnable {
	public final AdDispatcher owner;

	public AdLoadedRunnable2(final AdDispatcher ownerIn) {
		owner = ownerIn;
	}

	@Override
	public void run() {
		if (AdDispatcher.getAdListener(owner)!=null){
		AdDispatcher.getAdListener(owner).adLoaded();
		}
	}
}
