/*
 * Runnable that tells a mediation banner listener that the banner ad closed, after logging the
 * listener.
 */
package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.welrenex.ads.mediation.adapter.BannerEventsListener;

public class BannerDismissRunnable  implements Runnable {

	public final BannerEventsListener bannerListener;
	public final CustomEventBannerListener customEventListener;

	public BannerDismissRunnable(BannerEventsListener bannerListener,
			CustomEventBannerListener customEventListener) {
		this.bannerListener = bannerListener;
		this.customEventListener = customEventListener;
	}

	@Override
	public void run() {
		// Any Throwable from logging or from onAdClosed is caught and written to the Android log,
		// so nothing propagates to the executor running this task.
		try {
			// With a null listener nothing is logged and nothing is notified.
			if (customEventListener != null) {
				BannerEventsListener.logger.info("admob adapter dismissed banner " + customEventListener);
				customEventListener.onAdClosed();
			}
		} catch (Throwable e) {
			Log.e("ERROR:", "failed", e);
		}
			
	}

}
