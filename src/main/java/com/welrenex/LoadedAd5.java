/*
 * Keeps one loaded ad: its view source, action listener, dismissal callback, load time and
 * property states. The constructor copies a snapshot of the observable property map, so expiry is
 * decided from the properties as they were at load time, while getPropertyStates still returns the
 * live map. getLoadedParams wraps the timestamp and a callback bound to this ad in a new
 * ImpressionRecord on each call.
 */
package com.welrenex;

import java.util.Map;

public class LoadedAd5 implements AdInstance4 {
	public static final Logger2 log = LoggerFactory.create(
      LoadedAdWithParams.class);
	public final ViewSource adView;
	public final ActionListener listener;
	public final ResultCallback<Void,AdPlacement> callback;
	public final Map<String, String> properties;

	
	public final ObservableStringMap propertyStates;

	public final long timestamp;
	
	public LoadedAd5(
			final long timestamp,
			final ResultCallback<Void, AdPlacement> dismissedCallback,
			final ViewSource adView, final ObservableStringMap propertyStates,
			final ActionListener listener) {
		this.listener=listener;
		this.propertyStates=propertyStates;
		this.adView=adView;
		this.timestamp = timestamp;
		this.callback = dismissedCallback;
		// The snapshot is taken once here; changes made to propertyStates later do not affect
		// properties or expires().
		properties = propertyStates.snapshot();
	}

	public static Logger2 getLog() {
		return log;
	}

	@Override
	public ViewSource adView() {
		return adView;
	}

	@Override
	public boolean expires() {
		// An ad expires unless its load-time snapshot contains the key NOT_EXPIRING_AD; only the
		// key's presence counts, not its value.
		return !properties.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		return new ImpressionRecord(
				timestamp,
				new LoadedAdParamsCallback(
						this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	public static ResultCallback getCallback(LoadedAd5 ad) {
		return ad.callback;
	}

}
