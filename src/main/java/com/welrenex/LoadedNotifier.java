package com.welrenex;

/**
 * Tells the router's listener that the Unity video started.
 */
public class LoadedNotifier implements Runnable {

	public final AdCallbackGuard owner;

	public LoadedNotifier(AdCallbackGuard owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.owner.host).videoStarted();
	}
}
