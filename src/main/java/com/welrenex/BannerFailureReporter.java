/*
 * Runnable that reports an internal-error load failure for the bridge's adapter to a mediation
 * banner listener, and skips a null listener.
 */
package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.mediation.MediationBannerListener;

public class BannerFailureReporter implements Runnable {

	public final AdEventsBridge eventsListener;
	public final MediationBannerListener lst;

	public BannerFailureReporter(final AdEventsBridge inEventsListener, final MediationBannerListener inLst) {
		super();
		eventsListener = inEventsListener;
		lst = inLst;
	}

	@Override
	public void run() {
		// Any Throwable from the listener is logged and does not reach the thread running this.
		try {
			if (lst != null) {
				lst.onAdFailedToLoad(eventsListener.adapter, com.google.android.gms.ads.AdRequest.ERROR_CODE_INTERNAL_ERROR);
			}
		} catch (Throwable t) {

			Log.e("ERROR:", "failed", t);

		}
	}
}
