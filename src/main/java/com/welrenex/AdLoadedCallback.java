/*
 * Reacts to an ad-available signal from the placement's mediation holder by checking whether that
 * holder reports its ad as loaded, then queues either a loaded or a not-loaded runnable on the
 * engine's callback thread pool; each runnable receives this callback to reach the engine and
 * placement.
 */
package com.welrenex;

import com.welrenex.engine.AdEngineImpl;

public class AdLoadedCallback implements AdHolder2.LoadCallback {
	
	public final AdEngineImpl engine;
	public final AdEngineImpl.WeakPlacement state;
	public final AdContainer source;

	public AdLoadedCallback(AdEngineImpl impl, AdEngineImpl.WeakPlacement placement) {
		engine = impl;
		state = placement;
		// The source is the same placement object as the state, kept under its AdContainer type.
		source = state;
	}

	public static AdContainer getSource(AdLoadedCallback callback) {
		return callback.source;
	}

	@Override
	public void onAdAvailable() {
		AdEngineImpl.getLogger().debug("holding a reference " + state.toString());
		AdHolder2  ha = source.getMediation();
		// With no mediation holder, nothing is queued and neither runnable runs.
		if(ha!=null){
			boolean loaded = ha.isLoaded();
			if (loaded) {
				engine.callbackThreads.execute(new AdLoadedRunnable(this));
			} else {
				AdEngineImpl.getLogger().debug("postitialLog internal isloaded false");
				engine.callbackThreads.execute(new AdNotLoadedRunnable(this));
			}
		}
	}
	

}
