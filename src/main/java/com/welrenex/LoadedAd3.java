/*
 * Holds one loaded native ad with its view source, listener, load time, result callback and
 * extras, and exposes them through AdInstance4. Property states start as a copy of the extras and
 * can change later, while extras is a separate copy that expires reads.
 */
package com.welrenex;

import com.welrenex.sautils.sdk.ads.nativead.saNativeAd;

import java.util.HashMap;
import java.util.Map;

public class LoadedAd3 implements AdInstance4 {
	
	public static final Logger2 log = LoggerFactory.create(LoadedAd3.class);
	
	public final ObservableStringMap propertyStates;
	public final ViewSource viewSource;	

	public final long loadTimestamp;
	public final Map<String, String> extras;
	public final ResultCallback<Void, AdPlacement> callback;

	public final saNativeAd nativeAd;

	public final ActionListener listener;

	public LoadedAd3(long loadTimestamp, ResultCallback<Void, AdPlacement> callback, ViewSource viewSource,
	           	     Map<String, String> extras, ActionListener listener, saNativeAd nativeAd) {
		this.nativeAd = nativeAd;
		this.listener = listener;
		// Two separate copies are made, so writes to the property states change neither extras nor
		// the caller's map.
		this.propertyStates = new ObservableStringMap(new HashMap<String,String>(extras));
        this.viewSource = viewSource;
        this.loadTimestamp = loadTimestamp;
		this.callback = callback;
	    this.extras = new HashMap<String, String>(extras);
	}

	public static Logger2 getLogger() {
		return log;
	}

	/**
	 * Returns the callback as a raw type, so callers get no generic type checking.
	 */
	public static ResultCallback getCallback(LoadedAd3 ad) {
		return ad.callback;
	}

	@Override
	public boolean expires() {
		// Only the key's presence counts; its value is never read, so even "false" makes the ad
		// non-expiring.
		return !extras.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ImpressionRecord getLoadedParams() {

		// A new record is built on each call, holding the load time and a NativeAdLoadCallback
		// over this ad.
		return new ImpressionRecord(loadTimestamp, new NativeAdLoadCallback(this));
	}

	@Override
	public ViewSource adView() {
		return viewSource;
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	public saNativeAd getNativeAd() {
		return nativeAd;
	}
}
