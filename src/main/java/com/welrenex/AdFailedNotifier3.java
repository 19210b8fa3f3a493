/*
 * Runnable that reports a failed ad load to the tracker's listener, and does nothing when no
 * listener is set.
 */
package com.welrenex;

public class AdFailedNotifier3 implements Runnable {
	public final AdClickTracker owner;
	
	public AdFailedNotifier3(AdClickTracker owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		if (AdClickTracker.getListener(owner) != null) {
			AdClickTracker.getListener(owner).adFailedToLoad();
		}

	}

}
