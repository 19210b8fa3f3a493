/*
 * Runnable that reports a video start to the listener AdDismissRouter returns for
 * owner.owner.host.
 */
package com.welrenex;

public class VideoStartedNotifier5 implements Runnable {

	public final AdEventDispatcher owner;

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.owner.host).videoStarted();
	}

	public VideoStartedNotifier5(AdEventDispatcher owner2) {
		owner = owner2;
	}

}
