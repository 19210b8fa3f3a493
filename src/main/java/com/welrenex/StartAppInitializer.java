/*
 * Runnable that initializes the StartApp SDK with the given activity and app id, disables its
 * splash ad and marks initialization as done through a static flag on StartAppAdLoader.
 */
package com.welrenex;

import android.app.Activity;

import com.welrenex.sautils.sdk.adsbase.saAd;
import com.welrenex.sautils.sdk.adsbase.saSDK;

public class StartAppInitializer implements Runnable {

	public final StartAppAdLoader host;
	public final Activity activity;
	public final String appId;

	public StartAppInitializer(StartAppAdLoader host, Activity activity,
							   String appId) {
		this.host = host;
		this.activity = activity;
		this.appId = appId;
	}

	@Override
	public void run() {

		try {
			if (StartAppAdLoader.isSdkInitialized()) {
				return;
			}
			StartAppAdLoader.getLogger().info("startapp init");
			saSDK.init(activity, appId, false);
			saAd.disableSplash();
			// The flag is set only after both calls succeed; if either throws, it stays false and
			// a later run tries again.
			StartAppAdLoader.setSdkInitialized(true);

		} catch (Exception ex) {
			StartAppAdLoader.getLogger().error("ERRRO", ex);
		}
	}
}
