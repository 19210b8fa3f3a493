/*
 * Runnable that tells the router's current listener the ad has loaded, and does nothing when no
 * listener is set.
 */
package com.welrenex;

public class AdLoadedTask implements Runnable {
	public final AdDismissRouter router;

	@Override
	public void run() {
		if (AdDismissRouter.getListener(this.router) != null) {
			AdDismissRouter.getListener(this.router).adLoaded();
		}
	}

	public AdLoadedTask(AdDismissRouter router) {
		super();
		this.router = router;
	}
}
