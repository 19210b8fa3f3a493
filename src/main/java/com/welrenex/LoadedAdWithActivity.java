/*
 * Loaded ad variant that also carries an activity callback and an owning Ogury holder. The
 * constructor copies the given map twice: one copy backs the observable property map and the other
 * is a plain map read by expires(). Changes made later through getPropertyStates() therefore do
 * not change whether the ad expires, and later changes to the caller's map affect neither copy.
 * dispatchActivity hands an activity to the stored callback.
 */
package com.welrenex;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class LoadedAdWithActivity implements AdInstance4 {
	
	public final static Logger2 LOG = LoggerFactory.create(LoadedAdWithActivity.class);
	
	public static Logger2 getLog() {
		return LOG;
	}

	public final ViewSource adView;
	public final ObservableStringMap propertyStates;
	public final long timestamp;
	public final ResultCallback<Void, AdPlacement> callback;
	public final ActionListener listener;
	public final ResultCallback<Void, Activity> activityCallback;
	public final Map<String, String> params;
	public final OguryAdHolder host;

	public LoadedAdWithActivity(long timestamp, ResultCallback<Void, AdPlacement> callback, ViewSource adView, Map<String,String> _propertyStates, ActionListener listener, ResultCallback<Void, Activity> activityCallback, OguryAdHolder holder) {
		this.host=holder;
		this.activityCallback = activityCallback;
		this.listener = listener;
		// Fresh copy, so the observable map does not share state with the caller's map.
		this.propertyStates = new ObservableStringMap(new HashMap<String, String>(_propertyStates));
		this.adView = adView;
		this.timestamp = timestamp;
		this.callback = callback;
		// Separate copy, so the NOT_EXPIRING_AD check reflects the map as given at construction.
		this.params = new HashMap<String, String>(_propertyStates);
	}

	@Override
	public ViewSource adView() {
		return adView;
	}
	
	public OguryAdHolder getOwner(){
		return host;
	}
	
	@Override
	public boolean expires() {
		// Expires unless the key was present when the ad was built.
		return !params.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		return new ImpressionRecord(timestamp, new LoadedAdWithActivityImpressionListener(this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	public static ResultCallback getCallback(LoadedAdWithActivity r0) {
		return r0.callback;
	}

	public void dispatchActivity(Activity activity) {
		// The callback's result is discarded.
		activityCallback.apply(activity);
	}

}
