package com.welrenex;

import android.app.Activity;
import android.content.Context;

public class ActivityResolveTask implements Runnable {
	
	public final ActivityHandler engine;
	public final Context context;

	@Override
	public void run() {
		// Only an Activity is passed on; any other context is ignored.
		if (context instanceof Activity){
			Activity activity = (Activity) context;
			ActivityHandler.onActivityResolved(engine, activity);
		}
		
	}
	
	public ActivityResolveTask(final ActivityHandler engine, final Context context){
		this.engine = engine;
		this.context = context;
	}

}
