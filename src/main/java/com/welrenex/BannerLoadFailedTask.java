/*
 * Tells the bridge's listener that the ad failed to load, with code 0, logging any exception the
 * listener throws.
 */
package com.welrenex;

import android.util.Log;

public class BannerLoadFailedTask implements Runnable {

	public final AdEventsBridge owner;

	public BannerLoadFailedTask(AdEventsBridge bridge) {
		owner = bridge;
	}

	@Override
	public void run() {
		try {
			owner.listener.onAdFailedToLoad(owner.adapter, 0);// the 0 means
																// "ERROR_CODE_INTERNAL_ERROR"
		} catch (Throwable t) {
			Log.e("ERROR:", "failed", t);
		}
	}

}
