/*
 * Runnable that tells the dispatcher listener of the wrapped holder's owner that the ad was
 * dismissed.
 */
package com.welrenex;

public class DismissAdTask implements Runnable{

	public final AdStateListener4 adHolder;
	
	public DismissAdTask(AdStateListener4 adHolder){
		this.adHolder = adHolder;
	}

	@Override
	public void run() {
		AdDispatcher.getListener(adHolder.owner.adHolder).adDismissed();
	}
}
