/*
 * Task that reports an ad click to the dismiss router looked up from the dispatcher owner's host.
 */
package com.welrenex;

public class AdClickRunnable2 implements Runnable {
	
	public final AdEventDispatcher holder;
	
	public AdClickRunnable2(AdEventDispatcher holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		AdDismissRouter.getRouter(holder.owner.host).adClicked();
		
	}

}
