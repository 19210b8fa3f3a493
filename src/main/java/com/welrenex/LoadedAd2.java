/*
 * Holds one loaded ad: its view source, property map, load timestamp, start callback and action
 * listener. expires() calls snapshot() on the property map at every check, so the answer can
 * change after load. getLoadedParams builds a new ImpressionRecord around the timestamp and a
 * fresh impression listener on each call.
 */
package com.welrenex;

public class LoadedAd2 implements AdInstance4{
	
	public final static Logger2 LOG = LoggerFactory.create(LoadedAd2.class);
	
	public static Logger2 getLog() {
		return LOG;
	}

	public final ViewSource adView;
	public final ObservableStringMap propertyStates;
	public final long timestamp;
	public final ResultCallback<Void, AdPlacement> callback;
	public final ActionListener listener;

	public LoadedAd2(long timestamp, ResultCallback<Void, AdPlacement> callback, ViewSource adView, ObservableStringMap propertyStates, ActionListener listener) {
		this.listener = listener;
		this.propertyStates = propertyStates;
		this.adView = adView;
		this.timestamp = timestamp;
		this.callback = callback;
	}

	@Override
	public ViewSource adView() {
		return adView;
	}
	
	@Override
	public boolean expires() {
		// An ad expires unless NOT_EXPIRING_AD is present as a key; its value is not checked.
		return !propertyStates.snapshot().containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		return new ImpressionRecord(timestamp, new LoadedAd2ImpressionListener(this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	/**
	 * Static accessor for the callback field, returned as a raw ResultCallback.
	 */
	public static ResultCallback getCallback(LoadedAd2 r0) {
		return r0.callback;
	}

}
