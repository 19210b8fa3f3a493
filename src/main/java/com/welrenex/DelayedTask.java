/*
 * Runnable that sleeps ten seconds on its own thread and then takes the ad registered under
 * callbackId. An interrupt during the sleep skips the take.
 */
package com.welrenex;

public final class DelayedTask implements Runnable {

	public final int callbackId;

	public DelayedTask(int callbackId) {
		this.callbackId = callbackId;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(10000);
			AdRegistry3.takeAd(callbackId);
		} catch (InterruptedException e) {
		}
	}

}
