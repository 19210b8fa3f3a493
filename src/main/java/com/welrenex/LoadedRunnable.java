package com.welrenex;

/**
 * Forwards the Tapjoy result, whether the video was watched through, to the router's listener.
 */
public class LoadedRunnable implements Runnable {

	public final AdEventDispatcher owner;
	public final boolean completed;

	public LoadedRunnable(AdEventDispatcher owner, boolean completed) {
		this.owner = owner;
		this.completed = completed;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.owner.host).videoCompleted(completed);
	}
}
