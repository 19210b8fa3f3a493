/*
 * Runnable that gets the source from its AdLoadedCallback owner and reports that the ad has
 * loaded.
 */
package com.welrenex;

public class AdLoadedRunnable implements Runnable {

	public final AdLoadedCallback owner;

	public AdLoadedRunnable(AdLoadedCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdLoadedCallback.getSource(owner).adLoaded();
	}

}
