/*
 * Holds a loaded rewarded ad with its view, load time, loader callback, action listener, an
 * activity callback and an AdSessionImpl. The config map is copied twice at construction: one copy
 * backs a new ObservableStringMap for property states, the other answers expiry checks. So changes
 * made through the property states leave expires() as it was, and later changes to the caller's
 * map affect neither copy.
 */
package com.welrenex;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class RewardedAd implements AdInstance4 {
	public static final Logger2 logger = LoggerFactory.create(RewardedAd.class);
	public final Map<String, String> properties;
	public final ObservableStringMap propertyStates;
	public final long loadTimeMillis;
	public AdSessionImpl metadata;
	public final ViewSource adView;
	public final ResultCallback<Void, AdPlacement> loaderCallback;
	public final ActionListener listener;
	public final ResultCallback<Void, Activity> activityCallback;

	public RewardedAd(long time, ResultCallback<Void, AdPlacement> loader, ViewSource view,
			Map<String, String> config, ActionListener listener2, ResultCallback<Void, Activity> activityCallback,
			AdSessionImpl metadata) {
		this.metadata = metadata;
		this.activityCallback = activityCallback;
		listener = listener2;
		// Separate copy, so edits made through the property states do not reach properties or the
		// caller's map.
		propertyStates = new ObservableStringMap(new HashMap<String, String>(config));
		adView = view;
		loadTimeMillis = time;
		loaderCallback = loader;
		properties = new HashMap<String, String>(config);
	}

	public static Logger2 getLogger() {
		return logger;
	}

	@Override
	public ViewSource adView() {
		return adView;
	}

	@Override
	public boolean expires() {
		// The ad expires unless NOT_EXPIRING_AD is present, whatever its value.
		return !properties.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		// Pairs the load time with parameters built from this ad.
		return new ImpressionRecord(loadTimeMillis, new RewardedParams(this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	public static ResultCallback getLoaderCallback(RewardedAd ad) {
		return ad.loaderCallback;
	}

	public void notifyActivity(Activity activity) {
		// Passes the activity straight to the callback given at construction; its result is
		// ignored.
		this.activityCallback.apply(activity);
	}

	public AdSessionImpl getExtras() {
		// Returns the session given at construction, or the value later assigned to the field,
		// which is not final.
		return metadata;
	}
}
