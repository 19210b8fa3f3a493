package com.welrenex;

import java.util.HashMap;
import java.util.Map;

/**
 * A loaded Chartboost interstitial or rewarded video: its ChartboostAd, the view it shows in and
 * the source's params.
 */
public class ChartboostLoadedAd implements AdInstance4, AdStateListener3 {

	public final long loadTime;
	public final ViewSource adView;
	public final ObservableStringMap propertyStates;
	public final ActionListener listener;
	public final ChartboostAd ad;
	public final boolean video;

	public ChartboostLoadedAd(long loadTime, ViewSource adView, Map<String, Object> params, ActionListener listener,
			ChartboostAd ad, boolean video) {
		this.loadTime = loadTime;
		this.adView = adView;
		Map<String, String> values = new HashMap<String, String>();
		for (Map.Entry<String, Object> e : params.entrySet()) {
			values.put(e.getKey(), String.valueOf(e.getValue()));
		}
		this.propertyStates = new ObservableStringMap(values);
		this.listener = listener;
		this.ad = ad;
		this.video = video;
	}

	public ChartboostAd getAd() {
		return ad;
	}

	public ChartboostAd getWrapper() {
		return ad;
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		return new ImpressionRecord(loadTime, this);
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	@Override
	public ViewSource adView() {
		return adView;
	}

	@Override
	public boolean expires() {
		return !propertyStates.snapshot().containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}

	@Override
	public void onAdLoaded(AdPlacement placement) {
		ChartboostAd.getLogger().debug("chartboost ad started for " + placement);
	}

	@Override
	public void onAdFailed(AdPlacement placement) {
	}

	@Override
	public void onAdClosed(AdPlacement placement) {
	}
}
