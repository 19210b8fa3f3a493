/*
 * Holds a loaded ad: its view, load time, loader callback, action listener and configuration. The
 * live ObservableStringMap passed in is kept as the property states, while a HashMap snapshot
 * taken at construction answers expiry checks, so later changes to the observable map do not
 * change expires().
 */
package com.welrenex;

import java.util.HashMap;
import java.util.Map;

public class BasicAd implements AdInstance4 {
	public static final Logger2 logger = LoggerFactory.create(BasicAd.class);
	public final Map<String, String> properties;
	public final ObservableStringMap propertyStates;
	public final long loadTimeMillis;
	public final ViewSource adView;
	public final ResultCallback<Void, AdPlacement> loaderCallback;
	public final ActionListener listener;

	public BasicAd(long time, ResultCallback<Void, AdPlacement> loader, ViewSource view, ObservableStringMap config,
			ActionListener listener2) {
		listener = listener2;
		propertyStates = config;
		adView = view;
		loadTimeMillis = time;
		loaderCallback = loader;
		// Snapshot copy; expires() reads this, not the live map.
		properties = new HashMap<String, String>(config.snapshot());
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
		// The ad expires unless the NOT_EXPIRING_AD key is present in the snapshot, whatever its
		// value.
		return !properties.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		// Pairs the load time with parameters built from this ad.
		return new ImpressionRecord(loadTimeMillis, new BasicAdParams(this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	public static ResultCallback getLoaderCallback(BasicAd ad) {
		return ad.loaderCallback;
	}

}
