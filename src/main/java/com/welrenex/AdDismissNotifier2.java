/*
 * Runnable that, when run, tells the click tracker for the listener's ad that the ad was
 * dismissed.
 */
package com.welrenex;

public class AdDismissNotifier2 implements Runnable {

	public final PropertyEventListener holder;

	public AdDismissNotifier2(PropertyEventListener listener) {
		this.holder = listener;
	}

	@Override
	public void run() {
		AdClickTracker.getTracker(holder.ad).adDismissed();
	}

}
