/*
 * Runnable that initializes AdSdk with the app id and the activity's Application. It passes a
 * CallbackAdapter when legacyInit is true and a NoOpBoolListener otherwise.
 */
package com.welrenex;

import android.app.Activity;

import com.zenlebex.AdSdk;

public class SdkInitTask implements Runnable {

	public final VerveAdLoader owner;
	public final boolean legacyInit;
	public final String appId;
	public final Activity activity;

	public SdkInitTask(VerveAdLoader owner, boolean legacyInit, String appId,
			Activity activity) {
		super();
		this.owner = owner;
		this.legacyInit = legacyInit;
		this.appId = appId;
		this.activity = activity;
	}

	@Override
	public void run() {
		// Exceptions from initialization are logged and swallowed, so the runnable returns
		// normally.
		try {
			if (legacyInit) {
				AdSdk.initialize(appId, activity.getApplication(), new CallbackAdapter(this));
			} else {
				AdSdk.initialize(appId, activity.getApplication(), new NoOpBoolListener(this));
			}
		} catch (Exception e) {
			VerveAdLoader.getLog().logException("ERRRO", e);
		}
	}
}
