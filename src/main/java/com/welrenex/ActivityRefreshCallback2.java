/*
 * Callback that receives an Activity and, when a session is present and currently showing,
 * detaches that activity from it; the result is always null because the result type is Void.
 */
package com.welrenex;

import android.app.Activity;

public class ActivityRefreshCallback2 implements ResultCallback<Void, Activity> {
	
	public final VerveAdLoader manager;
	public final MobfoxAdSession sessionizer;
	
	public ActivityRefreshCallback2(VerveAdLoader managerIn, MobfoxAdSession sessionizerIn) {
		manager = managerIn;
		sessionizer = sessionizerIn;
	}

	@Override
	public Void apply(Activity input) {
		// Logs the same null-and-showing test that guards the detach below, so the logged value
		// tells whether the detach happened.
		VerveAdLoader.getLog().debug("verve  refresh sessionizer.isAdAvailable(): " + (sessionizer != null && sessionizer.isShowing()));
		
		if(sessionizer != null && sessionizer.isShowing()) {
			sessionizer.detachActivity(input);
		}
		return null;
	}

}
