/*
 * Runnable that reports a loaded banner to an AdMob custom-event listener, passing the
 * BannerEventsListener's currentBanner view.
 */
package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.welrenex.ads.mediation.adapter.BannerEventsListener;

public class AdmobBannerLoadTask implements Runnable {

	public final BannerEventsListener bannerEvents;
	public final CustomEventBannerListener admobListener;

	public AdmobBannerLoadTask(BannerEventsListener bannerEvents,
			CustomEventBannerListener admobListener) {
		super();
		this.bannerEvents = bannerEvents;
		this.admobListener = admobListener;
	}

	@Override
	public void run() {
		// Any Throwable from the listener is logged under the ERROR: tag and swallowed, so the
		// runnable never throws to its executor.
		try {
			// A null listener makes the task do nothing.
			if (admobListener != null) {
				BannerEventsListener.logger.debug("admob adapter loaded banner");
				admobListener.onAdLoaded(bannerEvents.currentBanner);
			}
		} catch (Throwable e) {
			Log.e("ERROR:", "failed", e);
		}
	}
}
