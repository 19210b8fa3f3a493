package com.welrenex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.welrenex.engine.AdEngineImpl;

/**
 * Hands the engine the activity in front: attached when one resumes, detached when it pauses.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

	public final AdEngineImpl engine;

	public ActivityLifecycleTracker(AdEngineImpl engine) {
		this.engine = engine;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		AdEngineImpl.newAttach(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
		AdEngineImpl.detach();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
