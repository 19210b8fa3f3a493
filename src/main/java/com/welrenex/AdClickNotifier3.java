/*
 * Runnable that, when run, tells the click listener looked up for the callback owner's host that
 * the ad was clicked.
 */
package com.welrenex;

public class AdClickNotifier3 implements Runnable {

	public final InterstitialCallback holder;

	public AdClickNotifier3(InterstitialCallback callback) {
		this.holder = callback;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(holder.owner.host).adClicked();
	}
}
