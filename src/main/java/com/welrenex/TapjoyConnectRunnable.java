/*
 * Connects to Tapjoy using a listener that wraps this runnable. Connect flags are built first:
 * logging follows the registry's test mode, and four privacy options are switched on unless
 * DO_NOT_TRACK says otherwise. A registry already marked failed logs the elapsed time and returns.
 * Otherwise auto-show uses the limited connection and all other cases the full one. An existing
 * connection calls the listener's success directly.
 */
package com.welrenex;

import android.app.Activity;
import android.os.Handler;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class TapjoyConnectRunnable implements Runnable {

	public final AdRegistry owner;
	public final StopWatch settings;
	public final Activity activity;
	public final Handler handler;

	public TapjoyConnectRunnable(AdRegistry owner, StopWatch settings,
			Activity activity, Handler handler) {
		this.owner = owner;
		this.settings = settings;
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		// Create an instance of TJConnectListener
				TJConnectListener connectListener = new TapjoyConnectListener(this);

				Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
				connectFlags.put("TJC_OPTION_ENABLE_LOGGING",	AdRegistry.isTestMode(owner));

				// A missing DO_NOT_TRACK is treated like "true", matched in any case. Only a
				// present value other than "true", such as "false", leaves the privacy flags off.
				if(AdRegistry.getExtras(owner).get("DO_NOT_TRACK")==null ||
						"true".equalsIgnoreCase((String) AdRegistry.getExtras(owner).get("DO_NOT_TRACK"))){
					// disables advertising ID check
			        connectFlags.put("TJC_OPTION_DISABLE_ADVERTISING_ID_CHECK", true);
			        // disables automatic session tracking
			        connectFlags.put("TJC_OPTION_DISABLE_AUTOMATIC_SESSION_TRACKING", true);
			        // disables use of Android ID as analytics ID
			        connectFlags.put("TJC_OPTION_DISABLE_ANDROID_ID_AS_ANALYTICS_ID", true);
			        // disables persistent identifiers
			        connectFlags.put("TJC_OPTION_DISABLE_PERSISTENT_IDS", true);
				}
				
				
				// Connect to the Tapjoy servers.

				if (AdRegistry.isFailed(owner)) {
					AdRegistry.getLog().info(
							"tapjoy failed bunk "
									+ settings.getElapsedTime() + "ms");
					AdRegistry.setFailed(owner,true);
					return;
				}
				if (AdRegistry.isAutoShow(owner)) {
					// The limited connection gets no connectFlags, so the logging and privacy
					// flags reach Tapjoy only through the full connect below.
					if (Tapjoy.isLimitedConnected()) {

						// Calling onConnectSuccess directly lets an already connected SDK follow
						// the same path as a fresh connection.
						connectListener.onConnectSuccess();
					} else {

						Tapjoy.limitedConnect(AdRegistry.getContext(owner),
								AdRegistry.getPlacementName(owner), connectListener);
					}
				} else {
					if (Tapjoy.isConnected()) {

						connectListener.onConnectSuccess();
					} else {

						Tapjoy.connect(AdRegistry.getContext(owner), AdRegistry.getPlacementName(owner),
								connectFlags, connectListener);
					}
				}
			}

		

	}
