/*
 * Callback that only logs the placement at debug level through the AppLovinAdLoader logger and
 * returns null.
 */
package com.welrenex;

public class AdStartCallback implements ResultCallback<Void, AdPlacement> {

	public final AppLovinAdLoader adLogger;

	public AdStartCallback(AppLovinAdLoader adLogger) {
		super();
		this.adLogger = adLogger;
	}

	@Override
	public Void apply(AdPlacement placement) {
		AppLovinAdLoader.getLogger().debug("starting "+placement);
		return null;
	}



}
