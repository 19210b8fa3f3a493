package com.welrenex;

import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;
import com.welrenex.sautils.sdk.adsbase.saAd;

public class AdLoadTask implements Runnable {

	public final AdSessionImpl loader;
	public final saAd.AdMode adMode;
	public final AdPreferences preferences;
	/**
	 * timeout is not handed to loadAd directly; the StartAppAdListener built from this task can
	 * read it.
	 */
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

}
