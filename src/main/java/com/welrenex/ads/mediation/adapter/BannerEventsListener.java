/*
 * Forwards banner ad events to a Google Mobile Ads custom-event banner listener. Each event
 * callback captures the current listener and posts a task with this object and that listener to
 * the main looper, so mediation callbacks run on the UI thread. disconnect sends a dismiss and
 * then clears both references. The video callbacks do nothing.
 */
package com.welrenex.ads.mediation.adapter;

import android.os.Looper;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.welrenex.AdmobBannerImpressionTask;
import com.welrenex.AdmobBannerLoadTask;
import com.welrenex.AdmobFailureNotifier;
import com.welrenex.BannerDismissRunnable;
import com.welrenex.BannerConfig;
import com.welrenex.ClickRunnable;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.MainHandler;
import com.welrenex.android.AdEventsListener;
import com.welrenex.android.WelreNexBannerView;

public class BannerEventsListener implements BannerConfig {

	public CustomEventBannerListener currentListener;
	public WelreNexBannerView currentBanner;

	public static final Logger2 logger = LoggerFactory
			.create(BannerEventsListener.class);

	public BannerEventsListener(
			final CustomEventBannerListener currentListener,
			final WelreNexBannerView currentBanner) {
		super();
		this.currentListener = currentListener;
		this.currentBanner = currentBanner;
	}

	@Override
	public void adClicked() {
		// The listener is read before posting, so the task keeps it even if disconnect clears the
		// field before the task runs.
		final CustomEventBannerListener current = currentListener;
		new MainHandler(Looper.getMainLooper()).post(new ClickRunnable(this,
				current));
	}

	@Override
	public void adDismissed() {
		final CustomEventBannerListener current = currentListener;
		new MainHandler(Looper.getMainLooper()).post(new BannerDismissRunnable(
				this, current));
	}

	@Override
	public void adFailedToLoad() {
		final CustomEventBannerListener current = currentListener;
		new MainHandler(Looper.getMainLooper()).post(new AdmobFailureNotifier(
				this, current));
	}

	@Override
	public void adImpression() {

		final CustomEventBannerListener current = currentListener;
		new MainHandler(Looper.getMainLooper())
				.post(new AdmobBannerImpressionTask(this, current));
	}

	@Override
	public void adLoaded() {
		final CustomEventBannerListener current = currentListener;
		new MainHandler(Looper.getMainLooper()).post(new AdmobBannerLoadTask(
				this, current));
	}

	public void disconnect() {
		// The order matters: adDismissed captures the listener before the field is nulled, so the
		// dismiss still reaches it.
		adDismissed();
		currentListener = null;
		currentBanner = null;
	}

	@Override
	public void videoCompleted(final boolean fullyCompleted) {

	}

	@Override
	public void videoStarted() {

	}

}
