package com.welrenex;

/**
 * Forwards the Unity result, whether the video was watched through, to the router's listener.
 */
public class AdClosedTask implements Runnable {

	public final AdCallbackGuard owner;
	public final boolean completed;

	public AdClosedTask(AdCallbackGuard owner, boolean completed) {
		this.owner = owner;
		this.completed = completed;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.owner.host).videoCompleted(completed);
	}
}
