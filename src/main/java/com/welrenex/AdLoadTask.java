/*
 * Runnable that starts a load on the ad object held by an AdSessionImpl, with the stored mode and
 * preferences and a StartAppAdListener built around this task. The timeout is stored with the
 * task, and run does not read it.
 */
package com.welrenex;

import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;
import com.welrenex.sautils.sdk.adsbase.saAd;
import com.welrenex.engine.AdEngineImpl;

public class AdLoadTask implements Runnable {

	public final AdSessionImpl loader;
	public final saAd.AdMode adMode;
	public final AdPreferences preferences;
	public final long timeout;

	public AdLoadTask(AdSessionImpl loader, saAd.AdMode adMode, AdPreferences preferences, long timeout) {
		this.loader = loader;
		this.adMode = adMode;
		this.preferences = preferences;
		this.timeout = timeout;
	}

	@Override
	public void run() {
		AdSessionImpl.getAd(loader).loadAd(adMode, preferences, new StartAppAdListener(this));
	}


	/**
	 * The engine's task that attaches a load callback to a container (no caller in the build).
	 */
	public static class ContainerCallbackTask implements Runnable {
		public final EngineCallback callback;
		public final AdContainer container;
		public final AdEngineImpl impl;

		@Override
		public void run() {
			// run only attaches the callback; when the container calls it is decided by
			// AdContainer.
			container.setCallback(callback);
		}

		public ContainerCallbackTask(AdEngineImpl impl, AdContainer container, EngineCallback callback) {
			super();
			this.impl = impl;
			this.container = container;
			this.callback = callback;
		}
	}
}
