package com.welrenex;

import com.welrenex.engine.AdEngineImpl;

/**
 * Runs one load request for the engine. Any Throwable is logged, so a failed load never propagates
 * out of run().
 */
public class LoadInternalTask implements Runnable {
	
	public final AdEngineImpl engine;
	public final AdContainer request;

	@Override
	public void run() {
		
		AdEngineImpl.getLogger().logDebug("running adClient loadInternal");
		
		try {
			AdEngineImpl.requestLoad(engine, request);
		} catch (Throwable e) {
			AdEngineImpl.getLogger().logError("ERROR:", e);
		}
	}

	public LoadInternalTask(AdEngineImpl engine, AdContainer request){
		this.engine = engine;
		this.request = request;
	}
	
}
