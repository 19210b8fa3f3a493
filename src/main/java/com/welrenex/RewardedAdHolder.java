package com.welrenex;

import android.os.Looper;

import com.welrenex.ads.mediation.adapter.WelreNexAdapter;
import com.welrenex.android.AdEventsListener;

/**
 * Relays a rewarded ad's events to the AdMob rewarded video listener, each one posted to the main
 * looper.
 */
public class RewardedAdHolder implements AdEventsListener {

	public final WelreNexAdapter adapter;
	public final WelreNexAdapter ad;
	public final WelreNexAdapter owner;

	public RewardedAdHolder(final WelreNexAdapter adapter) {
		this.adapter = adapter;
		this.ad = adapter;
		this.owner = adapter;
	}

	@Override
	public void adLoaded() {
		new MainHandler(Looper.getMainLooper()).post(new AdLoadedNotifier2(this));
	}

	@Override
	public void adFailedToLoad() {
		new MainHandler(Looper.getMainLooper()).post(new RewardedLoadFailRunnable(this));
	}

	@Override
	public void adImpression() {
		new MainHandler(Looper.getMainLooper()).post(new ImpressionRunnable(this));
	}

	@Override
	public void adClicked() {
	}

	@Override
	public void adDismissed() {
		new MainHandler(Looper.getMainLooper()).post(new RewardedAdClosedNotifier(this));
	}

	@Override
	public void videoStarted() {
		new MainHandler(Looper.getMainLooper()).post(new VideoStartedNotifier4(this));
	}

	@Override
	public void videoCompleted(final boolean completed) {
		new MainHandler(Looper.getMainLooper()).post(new RewardedListenerRunnable(this));
	}
}
