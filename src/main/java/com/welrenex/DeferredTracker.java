/*
 * Callback that ignores the result it receives, records tracking for the payload's ad and tracking
 * data, and then returns null.
 */
package com.welrenex;

public class DeferredTracker implements ResultCallback {

	public final TrackingTask payload;
	
	public DeferredTracker(final TrackingTask payload) {
		this.payload = payload;
	}
	@Override
	public Object apply(final Object result) {
		AdDisplayManager.track(payload.trackedAd, payload.trackingData);
		return null;
	}
	
 

}
