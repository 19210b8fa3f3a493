package com.welrenex;

/**
 * Runnable that tells the dispatcher's listener the ad was dismissed.
 */
public class AdDismissNotifier3 implements Runnable {

	public final InterstitialEventListener host;
	
	public AdDismissNotifier3(InterstitialEventListener host) {
		this.host = host;
	}

	@Override
	public void run() {
		AdDispatcher.getListener(host.owner).adDismissed();
	}
	

}
