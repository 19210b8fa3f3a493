package com.welrenex;

import android.app.Activity;

/**
 * Hands the activity an AppLovin interstitial is shown in to its session.
 */
public class AppLovinRefreshCallback implements ResultCallback<Void, Activity> {

	public final AppLovinAdLoader loader;
	public final AppLovinAdWrapper session;

	public AppLovinRefreshCallback(final AppLovinAdLoader loader, final AppLovinAdWrapper session) {
		this.loader = loader;
		this.session = session;
	}

	@Override
	public Void apply(final Activity activity) {
		if (activity != null) {
			session.showInterstitial(activity);
		}
		return null;
	}
}
