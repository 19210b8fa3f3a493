/*
 * Runnable that only writes a debug log line when run; the held instant ad is not touched.
 */
package com.welrenex;

public class HideInstantTask implements Runnable {

	public final InstantAdHolder instantAd;

	public HideInstantTask(InstantAdHolder instantAdHolder) {
		this.instantAd = instantAdHolder;
	}

	@Override
	public void run() {
		InstantAdManager.getLogger().debug("HIDE INSTANT 2");
	}

}
