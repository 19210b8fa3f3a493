package com.welrenex;

import android.app.Activity;

/**
 * Runs on the UI thread before the first Ogury load; the SDK needs no call before its ads load,
 * so this only logs the key and activity it was started with.
 */
public class OguryInitRunnable implements Runnable {

	public final OguryAdFactory factory;
	public final String apiKey;
	public final Activity activity;

	public OguryInitRunnable(final OguryAdFactory factory, final String apiKey, final Activity activity) {
		this.factory = factory;
		this.apiKey = apiKey;
		this.activity = activity;
	}

	@Override
	public void run() {
		OguryAdFactory.logger.debug("ogury init " + apiKey + " on " + activity);
	}
}
