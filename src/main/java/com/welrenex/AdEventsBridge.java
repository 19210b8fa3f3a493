/*
 * Receives banner events through BannerConfig and relays each loaded, dismissed, impression,
 * failed-to-load and clicked event by posting a matching task to a handler on the main looper, so
 * that work runs on the main thread after the callback returns. The tasks are built with this
 * bridge, which carries the mediation banner listener and the adapter for them. Video start and
 * completion events are not relayed.
 */
package com.welrenex;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.welrenex.ads.mediation.adapter.WelreNexAdapter;
import com.welrenex.android.AdEventsListener;

public class AdEventsBridge implements BannerConfig {

    public final WelreNexAdapter adapter;
    public final MediationBannerListener listener;

    public AdEventsBridge(WelreNexAdapter adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Static accessor for the mediation listener passed to the constructor.
     */
    public static MediationBannerListener getListener(AdEventsBridge bridge) {
        return bridge.listener;
    }

    /** The adapter that the banner listener is told about. */
    public static WelreNexAdapter getView(AdEventsBridge bridge) {
        return bridge.adapter;
    }

    @Override
    public void adLoaded() {
        // A new handler is made for each event; the posted task runs on the main thread after this
        // method has returned.
        Handler handler = new MainHandler(Looper.getMainLooper());
        handler.post(new BannerLoadedTask(this));
    }

    @Override
    public void adDismissed() {
		WelreNexAdapter.logger.debug("admob adapter dismissed banner 2");
        Handler handler = new MainHandler(Looper.getMainLooper());
        handler.post(new BannerDismissedTask(this));
    }

    @Override
    public void adImpression() {
		WelreNexAdapter.logger.debug("admob adapter impression banner mediation");
        Handler handler = new MainHandler(Looper.getMainLooper());
        handler.post(new BannerImpressionTask(this));
    }


    @Override
    public void adFailedToLoad() {
    	Handler handler = new MainHandler(Looper.getMainLooper());
    	handler.post(new BannerLoadFailedTask(this));
    }

	/**
	 * Video events do nothing here and produce no banner callback.
	 */
	@Override
	public void videoStarted() {
	}

	@Override
	public void videoCompleted(boolean didSuccessfullyCompete) {
	}

    @Override
    public void adClicked() {
        Handler handler = new MainHandler(Looper.getMainLooper());
    	handler.post(new BannerClickedTask(this));
    }
}
