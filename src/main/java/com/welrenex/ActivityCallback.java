/*
 * Callback that, given an activity, has the registry show itself there and start, but only when a
 * registry was supplied and reports itself active.
 */
package com.welrenex;

import android.app.Activity;

public class ActivityCallback implements ResultCallback<Void, Activity> {

	public final TapjoyAdLoader owner;
	public final AdRegistry listener;
	
	public ActivityCallback(TapjoyAdLoader owner, AdRegistry listener) {
		this.owner=owner;
		this.listener=listener;
	}

	@Override
	public Void apply(Activity activity) {

		if(listener!=null){
			if(listener.isActive()){
				listener.showAndStart(activity);
			}
		}
		
		return null;
	}



}
