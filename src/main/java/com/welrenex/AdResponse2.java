/*
 * Holds one loaded ad and exposes it through AdInstance4: its load time, view source, listener,
 * live property map and an ad-type callback. The params map comes from properties.snapshot() once,
 * at construction. expires() reads params, while getPropertyStates() returns the map that was
 * passed in.
 */
package com.welrenex;

import java.util.Map;

public class AdResponse2 implements AdInstance4 {
	
	public static final Logger2 LOG=LoggerFactory.create(AdResponse2.class);

	public final ActionListener listener;
	public final ObservableStringMap propertyStates;
	public final ViewSource adView;
	public final long loadedAt;
	public final ResultCallback<Void, AdPlacement> adTypeSupplier;
	public final Map<String, String> params;
	
	public AdResponse2(long loadedAt, ResultCallback<Void, AdPlacement> adTypeSupplier, ViewSource adView, ObservableStringMap properties, ActionListener listenerFactory) {
		this.listener=listenerFactory;
		this.propertyStates=properties;
		this.adView=adView;
		this.loadedAt=loadedAt;
		this.adTypeSupplier=adTypeSupplier;
		// params is set here only, so expires() always answers from what snapshot() returned at
		// this point.
		this.params=properties.snapshot();
	}

	public static Logger2 getLogger() {
		return LOG;
	}
	
	@Override
	public ViewSource adView() {
		return adView;
	}
	
	@Override
	public boolean expires() {
		// An ad expires unless the key NOT_EXPIRING_AD is present; the key's value is not checked.
		return !params.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		// Each call builds a new ImpressionRecord carrying the load time and a callback that wraps
		// this response.
		return new ImpressionRecord(loadedAt,new AdResponseCallback(this));
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	public static ResultCallback getAdTypeSupplier(AdResponse2 response) {
		return response.adTypeSupplier;
	}

}
