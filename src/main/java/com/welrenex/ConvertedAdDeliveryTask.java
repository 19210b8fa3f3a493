package com.welrenex;

import com.welrenex.engine.AdEngineImpl;

/**
 * Tells a placement that its load ended without an ad to show (a skipped ad source): the marker
 * goes to the container's callback.
 */
public class ConvertedAdDeliveryTask implements Runnable {

	public final AdEngineImpl engine;
	public final AdContainer placement;
	public final SerializableMarker result;

	public ConvertedAdDeliveryTask(AdEngineImpl engine, AdContainer placement, SerializableMarker result) {
		this.engine = engine;
		this.placement = placement;
		this.result = result;
	}

	@Override
	public void run() {
		placement.setCallback(result);
	}
}
