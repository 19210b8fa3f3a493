package com.welrenex;

/**
 * Forwards the Ogury dismissal to the router's listener.
 */
public class AdDismissedNotifier implements Runnable {

	public final AdCallbackAdapter owner;

	public AdDismissedNotifier(AdCallbackAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.owner.host).adDismissed();
	}
}
