/*
 * Runnable that tells the listener reached through the forwarder owner's adHolder that the video
 * started.
 */
package com.welrenex;

public class VideoStartNotifier2 implements Runnable {
	public final AdEventForwarder owner;
	
	public VideoStartNotifier2(AdEventForwarder owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDispatcher.getListener(owner.owner.adHolder).videoStarted();
	}

}
