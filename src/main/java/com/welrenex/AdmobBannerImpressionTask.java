package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.welrenex.ads.mediation.adapter.BannerEventsListener;

public class AdmobBannerImpressionTask implements Runnable {
	
	public final BannerEventsListener bannerListener;
	public final CustomEventBannerListener customListener;

	/**
	 * Reports the impression as an open followed by leaving the application. Nothing happens
	 * without a listener, and errors are only logged.
	 */
	@Override
	public void run() {
		try {

			if (customListener != null) {
				BannerEventsListener.logger.logDebug("admob adapter impression banner");
				customListener.onAdOpened();
				customListener.onAdLeftApplication();
			}
		} catch (Throwable e) {
			Log.e("ERROR:", "failed", e);
		}
	}
	
	public AdmobBannerImpressionTask(final BannerEventsListener impl, final CustomEventBannerListener listener){
		bannerListener = impl;
		customListener = listener;
	}

}
