package com.welrenex.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welrenex.AdDispatcher;
import com.welrenex.AdPlacement;
import com.welrenex.AdRegistry3;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.SerialExecutor2;
import com.welrenex.SerializableMarker;
import com.welrenex.ThreadPools;
import com.welrenex.activities.InterstitialActivity;
import com.welrenex.engine.loader.LoadedAd;

import java.util.Map;

/**
 * One interstitial load of a WelreNexInterstitialAdManager: the engine's placement. It reports the
 * load's outcome and presents the loaded ad in the interstitial activity, whose AdDispatcher turns
 * the ad's reported events into the listener's.
 */
public class WelreNexInterstitialAd extends PublicAdContainer {

	public static final Logger2 logger = LoggerFactory.create(WelreNexInterstitialAd.class);

	public final AdEventsListener listener;
	public LoadedAd loadedAd;
	public Activity activity;
	/** The app's context, to start the interstitial activity when no activity is attached. */
	public Context context;
	public volatile boolean canceled;

	public WelreNexInterstitialAd(String placementId, Map<String, String> params, GDPR gdpr, GDPRConsent gdprConsent,
			AdEventsListener listener) {
		super(placementId);
		this.params.putAll(params);
		this.gdpr = gdpr;
		this.gdprConsent = gdprConsent;
		this.listener = listener;
	}

	public synchronized void cancel() {
		canceled = true;
	}

	public synchronized void onAttached(Activity activity) {
		this.activity = activity;
	}

	public synchronized void onDetached() {
		this.activity = null;
	}

	@Override
	public void setLoadedAd(LoadedAd ad) {
		Context host;
		synchronized (this) {
			if (canceled) {
				return;
			}
			loadedAd = ad;
			host = activity != null ? activity : context;
		}
		// The ad's events reach the listener one at a time, in the order they happen.
		AdDispatcher dispatcher = new AdDispatcher(host.getApplicationContext(), placementId, ad, listener,
				new SerialExecutor2(ThreadPools.getInstance().getSmallPool()));
		Intent intent = new Intent(host, InterstitialActivity.class);
		intent.putExtra("LOADED_AD", AdRegistry3.register(dispatcher, listener));
		if (!(host instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		host.startActivity(intent);
	}

	@Override
	public void setCallback(SerializableMarker callback) {
		logger.debug("no ad to show: " + callback);
		release();
	}

	@Override
	public void adLoaded() {
		if (!canceled) {
			listener.adLoaded();
		}
	}

	@Override
	public void release() {
		if (!canceled) {
			listener.adFailedToLoad();
		}
	}

	@Override
	public AdPlacement getSpec() {
		return AdPlacement.INTERSTITIAL;
	}
}
