/*
 * When run, tells the dispatcher's listener, found from the nested holder of the once-only dismiss
 * listener, that the ad was dismissed.
 */
package com.welrenex;

/**
 * Call ad dismissed on ads dispatcher
 */
public class AdDismissNotifier4 implements Runnable {

	public final AdDismissOnceListener owner;

	public AdDismissNotifier4(AdDismissOnceListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDispatcher.getListener(owner.adHolder.adHolder).adDismissed();
	}
	
}
