/*
 * Bridges SDK ad events to the adapter on the main thread: each callback builds a handler on the
 * main looper and posts a matching runnable, so the adapter's work runs on the UI thread whichever
 * thread raised the event.
 */
package com.welrenex;

import android.os.Looper;

import com.welrenex.ads.mediation.adapter.WelreNexAdapter;
import com.welrenex.android.AdEventsListener;

public class AdapterEventsListener implements AdEventsListener {
	public final WelreNexAdapter adapter;
	public AdapterEventsListener(WelreNexAdapter anAdapter) {
		adapter = anAdapter;
	}
	@Override
	public void adClicked() {
		new MainHandler(Looper.getMainLooper()).post(new AdClickedRunnable(this));
	}

	@Override
	public void adDismissed() {
		// Dismissal is posted with a 100 ms delay, while the other events are posted at once.
		new MainHandler(Looper.getMainLooper()).postDelayed(new AdDismissedRunnable(this), 100);
	}

	@Override
	public void adFailedToLoad() {
		new MainHandler(Looper.getMainLooper()).post(new InterstitialFailRunnable(this));
	}

	@Override
	public void adImpression() {
		WelreNexAdapter.logger.debug("admob adapter impression interstitial");
		new MainHandler(Looper.getMainLooper()).post(new InterstitialOpenRunnable(this));
	}

	@Override
	public void adLoaded() {
		new MainHandler(Looper.getMainLooper()).post(new InterstitialLoadedNotifier(this));
	}

	@Override
	public void videoCompleted(boolean rewarded) {
		//not used
	}

	@Override
	public void videoStarted() {
		//not used
		
	}

}
