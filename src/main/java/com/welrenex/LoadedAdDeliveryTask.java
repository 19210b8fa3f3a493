/*
 * Hands a loaded ad to its container when run, letting the delivery be posted to another thread as
 * a task.
 */
package com.welrenex;

import com.welrenex.engine.AdEngineImpl;
import com.welrenex.engine.loader.LoadedAd;

public class LoadedAdDeliveryTask implements Runnable {

	public final AdEngineImpl engine;
	public final AdContainer loader;
	public final LoadedAd ad;

	public LoadedAdDeliveryTask(AdEngineImpl impl, AdContainer container, LoadedAd ad) {
		engine = impl;
		loader = container;
		this.ad = ad;
	}

	@Override
	public void run() {
		loader.setLoadedAd(ad);
	}

}
