/*
 * Runnable that signals videoStarted to the listener AdColonyManager holds for the holder's owner.
 */
package com.welrenex;

public class VideoStartedTask3 implements Runnable{

	public final AdColonyListener holder;

	public VideoStartedTask3(AdColonyListener holder){
		this.holder = holder;
	}

	@Override
	public void run() {
		AdColonyManager.getListener(holder.owner).videoStarted();
	}
}
