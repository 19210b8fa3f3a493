/*
 * Runnable that closes the stored activity by calling finish() when run; the listener passed in is
 * kept in a field beside it.
 */
package com.welrenex;

import android.app.Activity;

public class ActivityFinishTask implements Runnable {
	public final InMobiInterstitialListener listener;
	public final Activity activity;

	@Override
	public void run() {
		activity.finish();
	}

	public ActivityFinishTask(InMobiInterstitialListener r0,Activity activity) {
		this.listener = r0;
		this.activity = activity;
	}

}
