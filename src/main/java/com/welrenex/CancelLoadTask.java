package com.welrenex;

import com.welrenex.engine.AdEngineImpl;

/**
 * Cancels a placement's load: its holder stops and the placement is released.
 */
public class CancelLoadTask implements Runnable {

	public final AdEngineImpl engine;
	public final AdContainer placement;

	public CancelLoadTask(AdEngineImpl engine, AdContainer placement) {
		this.engine = engine;
		this.placement = placement;
	}

	@Override
	public void run() {
		placement.setMediation(null);
		placement.release();
	}
}
