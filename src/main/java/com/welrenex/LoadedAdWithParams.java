/*
 * Loaded ad variant that keeps the live observable property map and also the map its snapshot()
 * returned at construction. getPropertyStates() returns the live map. expires() checks the map
 * captured at construction instead of calling snapshot() again, as LoadedAd2 does. getLoadedParams
 * pairs the timestamp with a new impression listener on each call.
 */
package com.welrenex;

import java.util.Map;

public class LoadedAdWithParams implements AdInstance4 {
	
	public final static Logger2 LOG = LoggerFactory.create(LoadedAdWithParams.class);
	
	public static Logger2 getLog() {
		return LOG;
	}

	public final ViewSource adView;
	public final ObservableStringMap propertyStates;
	public final long timestamp;
	public final ResultCallback<Void, AdPlacement> callback;
	public final ActionListener listener;
	public final Map<String, String> params;

	public LoadedAdWithParams(long timestamp, ResultCallback<Void, AdPlacement> callback, ViewSource adView, ObservableStringMap _propertyStates, ActionListener listener) {
		this.listener = listener;
		this.propertyStates = _propertyStates;
		this.adView = adView;
		this.timestamp = timestamp;
		this.callback = callback;
		// Captured once here; expires() reads only this map.
		this.params = _propertyStates.snapshot();
	}

	@Override
	public ViewSource adView() {
		return adView;
	}
	
	@Override
	public boolean expires() {
		// An ad expires unless NOT_EXPIRING_AD was a key in the captured map.
		return !params.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		return new ImpressionRecord(timestamp, new LoadedAdWithParamsImpressionListener(this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	public static ResultCallback getCallback(LoadedAdWithParams r0) {
		return r0.callback;
	}

}
