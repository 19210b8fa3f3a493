package com.welrenex;

import android.app.Activity;

/**
 * Hands the activity the ad is shown in to the Ogury holder.
 */
public class OguryShowCallback implements ResultCallback<Void, Activity> {

	public final OguryAdFactory factory;
	public final ActivityAdHolder holder;

	public OguryShowCallback(final OguryAdFactory factory, final ActivityAdHolder holder) {
		this.factory = factory;
		this.holder = holder;
	}

	@Override
	public Void apply(final Activity activity) {
		if (activity != null) {
			holder.detachActivity(activity);
		}
		return null;
	}
}
