package com.welrenex;

import java.util.Map;

/**
 * A rendered own creative as its loader hands it on: ready, start and shown go to the view that
 * renders it; the tracking data stays with it.
 */
public abstract class BaseCallback {

	public final Map<String, String> trackingData;

	public BaseCallback(Map<String, String> trackingData) {
		this.trackingData = trackingData;
	}

	public Map<String, String> getTrackingData() {
		return trackingData;
	}

	public abstract void onReady();

	public abstract void onShown();

	public abstract void setCallbacks(AdViewCallbacks callbacks) throws HighlanderException;

	/**
	 * Creates the ad's view: its events go to callbacks from now on.
	 */
	public void createAd(AdViewCallbacks callbacks) throws HighlanderException {
		setCallbacks(callbacks);
	}

	/**
	 * The placement starts showing the ad.
	 */
	public void onStart() {
		onShown();
	}
}
