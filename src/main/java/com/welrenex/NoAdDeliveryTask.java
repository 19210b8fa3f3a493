package com.welrenex;

import com.welrenex.engine.AdEngineImpl;

/**
 * Tells a placement that there is no ad to present: it is released.
 */
public class NoAdDeliveryTask implements Runnable {

	public final AdEngineImpl engine;
	public final AdContainer placement;

	public NoAdDeliveryTask(AdEngineImpl engine, AdContainer placement) {
		this.engine = engine;
		this.placement = placement;
	}

	@Override
	public void run() {
		placement.release();
	}
}
