package com.welrenex.android;

import android.app.Activity;
import android.content.Intent;

import com.welrenex.AdContainer;
import com.welrenex.AdDispatcher;
import com.welrenex.AdHolder2;
import com.welrenex.AdInstance2;
import com.welrenex.AdPlacement;
import com.welrenex.AdRegistry3;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.ReportCallback2;
import com.welrenex.SerializableMarker;
import com.welrenex.activities.InterstitialActivity;
import com.welrenex.engine.loader.LoadedAd;

import java.util.HashMap;
import java.util.Map;

/**
 * One interstitial load of a WelreNexInterstitialAdManager: the engine's placement. It reports the
 * load's outcome, presents the loaded ad and turns the ad's reported events into the listener's.
 */
public class WelreNexInterstitialAd implements AdContainer, ReportCallback2 {

	public static final Logger2 logger = LoggerFactory.create(WelreNexInterstitialAd.class);

	public final String placementId;
	public final Map<String, String> params;
	public final GDPR gdpr;
	public final GDPRConsent gdprConsent;
	public final AdEventsListener listener;
	public AdHolder2 mediation;
	public LoadedAd loadedAd;
	public Activity activity;
	public boolean canceled;

	public WelreNexInterstitialAd(String placementId, Map<String, String> params, GDPR gdpr, GDPRConsent gdprConsent,
			AdEventsListener listener) {
		this.placementId = placementId;
		this.params = new HashMap<String, String>(params);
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
		synchronized (this) {
			if (canceled) {
				return;
			}
			loadedAd = ad;
		}
		ad.getRefreshedAd().getLoadedParams().getListener().onAdClosed(AdPlacement.INTERSTITIAL);
		Activity shownFrom = activity;
		if (ad.getRefreshedAd() instanceof AdInstance2 && shownFrom != null) {
			// an own creative is shown in the interstitial activity
			int id = AdRegistry3.register(new AdDispatcher(shownFrom, placementId, ad, listener, Runnable::run), listener);
			shownFrom.startActivity(new Intent(shownFrom, InterstitialActivity.class).putExtra("LOADED_AD", id));
			return;
		}
		ad.getRefreshedAd().getPropertyStates().addListener(this);
		ad.getRefreshedAd().getListener().onOpen();
		listener.adImpression();
	}

	@Override
	public void report(String key, String value, String old) {
		if (!"true".equals(value) || "true".equals(old)) {
			return;
		}
		if ("AD_CLICKED".equals(key)) {
			listener.adClicked();
		} else if ("ON_DISMISSED".equals(key)) {
			loadedAd.getRefreshedAd().getListener().onClose();
			listener.adDismissed();
		} else if ("VIDEO_STARTED".equals(key)) {
			listener.videoStarted();
		} else if ("VIDEO_DONE".equals(key)) {
			listener.videoCompleted(true);
		} else if ("VIDEO_SKIPPED".equals(key)) {
			listener.videoCompleted(false);
		}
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
	public Map<String, String> getParams() {
		return new HashMap<String, String>(params);
	}

	@Override
	public AdPlacement getSpec() {
		return AdPlacement.INTERSTITIAL;
	}

	@Override
	public String getAdUnitId() {
		return "ALWAYS";
	}

	@Override
	public String getPlacementId() {
		return placementId;
	}

	@Override
	public synchronized AdHolder2 getMediation() {
		return mediation;
	}

	@Override
	public synchronized void setMediation(AdHolder2 mediation) {
		this.mediation = mediation;
	}

	@Override
	public GDPR getGdpr() {
		return gdpr;
	}

	@Override
	public GDPRConsent getGdprConsent() {
		return gdprConsent;
	}
}
