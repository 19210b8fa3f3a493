/*
 * Runnable that tells the dismiss listener looked up for host.owner.host that the ad was
 * dismissed.
 */
package com.welrenex;

public class AdDismissRunnable2 implements Runnable {
	
	public final AdEventDispatcher host;

	public AdDismissRunnable2(AdEventDispatcher host) {
		this.host = host;
	}

	@Override
	public void run() {
    AdDismissRouter.getListener(host.owner.host).adDismissed();
	}
}
