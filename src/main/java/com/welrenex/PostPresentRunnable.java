package com.welrenex;

/**
 * Reports the presented ad's impression to the router's listener.
 */
public class PostPresentRunnable implements Runnable {

	public final AdPresenter2 owner;

	public PostPresentRunnable(AdPresenter2 owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDismissRouter.getListener(owner.host).adImpression();
	}
}
