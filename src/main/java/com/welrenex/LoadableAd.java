/*
 * Holds a loaded ad's view source, listeners and parameters, plus the timeout put into impression
 * records. The constructor copies the parameters twice: a plain map used for checks such as
 * expiry, and a separate copy wrapped in an ObservableStringMap that is exposed as the property
 * states. refresh hands the activity to the activity callback; the loader is the only field that
 * is not final.
 */
package com.welrenex;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class LoadableAd implements AdInstance4 {
	
	public static final Logger2 log = LoggerFactory.create(LoadableAd.class);
	
	public final long loadTimeout;
	public final ObservableStringMap propertyStates;
	public final ResultCallback<Void, Activity> activityCallback;
	public final ActionListener listener;
	public final ResultCallback<Void, AdPlacement> loadCallback;
	public final ViewSource adView;
	public final Map<String, String> params;
	
	public AdRegistry loader;

	public LoadableAd(long loadTimeout, ResultCallback<Void, AdPlacement> loadCallback, ViewSource adView, Map<String, String> params, ActionListener listener, ResultCallback<Void, Activity> activityCallback, AdRegistry loader){
		this.loader = loader;
		this.activityCallback = activityCallback;
		this.listener = listener;
		propertyStates = new ObservableStringMap(new HashMap<String, String>(params));
		this.adView = adView;
		this.loadTimeout = loadTimeout;
		this.loadCallback = loadCallback;
		// This copy is separate from the one inside propertyStates, so later changes to the
		// caller's map or to the property states do not change what expires() sees.
		this.params = new HashMap<String, String>(params);
	}
	
	@Override
	public ViewSource adView() {
		return adView;
	}

	public void refresh(Activity activity) {
		activityCallback.apply(activity);
	}

	public AdRegistry getLoader() {
		return loader;
	}

	@Override
	public boolean expires() {
		// Only the key's presence counts: NOT_EXPIRING_AD mapped to any value, even an empty one,
		// makes this return false.
		return !params.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		// Each call creates a new record with this ad's timeout and a new listener bound to this
		// ad.
		return new ImpressionRecord(loadTimeout,  new ImpressionListener5(this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	public static Logger2 getLogger() {
		return log;
	}

	/**
	 * Static accessor with a raw type, so other classes in the package can reach the load
	 * callback.
	 */
	public static ResultCallback getLoadCallback (LoadableAd bridge) {
		return bridge.loadCallback;
	}
}
