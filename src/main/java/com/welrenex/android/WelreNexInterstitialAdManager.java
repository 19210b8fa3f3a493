package com.welrenex.android;

import android.app.Activity;
import android.content.Context;

import com.welrenex.AttachAdTask;
import com.welrenex.ContextProvider;
import com.welrenex.ExecutorWrapper;
import com.welrenex.InterstitialAdEventForwarder;
import com.welrenex.InterstitialController;
import com.welrenex.InterstitialDetachTask;
import com.welrenex.engine.AdEngineImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The app's interstitial for one placement: start the engine with the app's context, hand it the
 * activity in front (onAttached / onDetached), then load, ask isLoaded, show and cancel. Events
 * reach the app's AdEventsListener.
 */
public class WelreNexInterstitialAdManager {

	public final InterstitialController engine;
	public final String placementId;
	public final AdEventsListener listener;
	public final ExecutorWrapper executor = new ExecutorWrapper(Executors.newSingleThreadExecutor());
	public final Map<String, String> params = new HashMap<String, String>();
	public GDPR gdpr = GDPR.DOES_NOT_APPLY;
	public GDPRConsent gdprConsent = GDPRConsent.DOES_NOT_CONSENT;
	public WelreNexInterstitialAd interstitialAd;
	public Activity activity;
	public final Context context;

	public WelreNexInterstitialAdManager(Context context, String placementId, AdEventsListener listener) {
		this.engine = AdEngineImpl.getInstance(new ContextProvider(context, executor));
		this.context = context.getApplicationContext();
		this.placementId = placementId;
		this.listener = listener;
	}

	public static WelreNexInterstitialAd getInterstitialAd(WelreNexInterstitialAdManager manager) {
		return manager.interstitialAd;
	}

	public static void setInterstitialAd(WelreNexInterstitialAdManager manager, WelreNexInterstitialAd ad) {
		manager.interstitialAd = ad;
	}

	public static AdEventsListener getListener(WelreNexInterstitialAdManager manager) {
		return manager.listener;
	}

	public synchronized void setGdpr(GDPR gdpr, GDPRConsent consent) {
		this.gdpr = gdpr;
		this.gdprConsent = consent;
	}

	public synchronized void setParam(String key, String value) {
		params.put(key, value);
	}

	public synchronized void onAttached(Activity activity) {
		this.activity = activity;
		AdEngineImpl.newAttach(activity);
		if (interstitialAd != null) {
			executor.execute(new AttachAdTask(this, interstitialAd, activity));
		}
	}

	public synchronized void onDetached() {
		this.activity = null;
		AdEngineImpl.detach();
		if (interstitialAd != null) {
			executor.execute(new InterstitialDetachTask(this, interstitialAd));
		}
	}

	public synchronized void load() {
		if (interstitialAd != null) {
			// canceled first, so the canceled load reports nothing
			interstitialAd.cancel();
			engine.cancel(interstitialAd);
		}
		interstitialAd = new WelreNexInterstitialAd(placementId, params, gdpr, gdprConsent, new InterstitialAdEventForwarder(this));
		interstitialAd.context = context;
		if (activity != null) {
			interstitialAd.onAttached(activity);
		}
		engine.loadAd(interstitialAd);
	}

	public synchronized boolean isLoaded() {
		return interstitialAd != null && engine.isAdLoaded(interstitialAd);
	}

	public synchronized void show() {
		if (interstitialAd != null) {
			engine.presentIfLoaded(interstitialAd);
		}
	}

	public synchronized void cancel() {
		if (interstitialAd != null) {
			interstitialAd.cancel();
			engine.cancel(interstitialAd);
			interstitialAd = null;
		}
	}
}
