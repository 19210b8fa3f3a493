/*
 * Holds one loaded ad: its view source, action listener, observable property map, timeout and load
 * callback. properties keeps what propertyStates.snapshot() returned at construction, and
 * expires() reads only that, while getPropertyStates returns the map itself.
 */
package com.welrenex;

import java.util.Map;

public class LoadedAd4 implements AdInstance4 {
	
	public final ActionListener listener;
	public final ObservableStringMap propertyStates;
	public final ViewSource adView;
	public final long timeoutMillis;
	public final ResultCallback<Void, AdPlacement> loadCallback;
	public final Map<String,String> properties;
	
	public static final Logger2 log = LoggerFactory.create(LoadedAd4.class);
	
	public LoadedAd4(final long timeoutMillis, final ResultCallback<Void,AdPlacement> loadCallback , final ViewSource adView, final ObservableStringMap propertyStates,  final ActionListener listener) {
		this.listener = listener;
		this.propertyStates=propertyStates;
		this.adView = adView;
		this.timeoutMillis=timeoutMillis;
		this.loadCallback=loadCallback;
		properties =propertyStates.snapshot();
	}

	public static Logger2 getLogger() {
		return log;
	}
	
	
	@Override
	public ViewSource adView() {
		
		return adView;
	}

	@Override
	public ActionListener getListener() {
		
		return listener;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		// Each call builds a new ImpressionRecord that pairs the timeout with a new
		// ImpressionListener2 bound to this ad.
		return new ImpressionRecord(timeoutMillis, new ImpressionListener2(this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		
		return propertyStates;
	}


	@Override
	public boolean expires() {
		// Ads expire by default. Only the presence of the key NOT_EXPIRING_AD in the properties
		// makes this return false, whatever its value is.
		return !properties.containsKey("NOT_EXPIRING_AD");
	}

	/**
	 * A static accessor that returns the load callback with its type arguments dropped.
	 */
	public static ResultCallback getLoadCallback(LoadedAd4 ad) {
		return ad.loadCallback;
	}

}
