package com.welrenex;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * A loaded Unity Ads interstitial or rewarded video: its wrapper, the view it shows in, the
 * source's params, and the callback that hands it the presenting activity.
 */
public class UnityLoadedAd implements AdInstance4, AdStateListener3 {

	public final long loadTime;
	public final ResultCallback<Void, AdPlacement> loadCallback;
	public final ViewSource adView;
	public final ObservableStringMap propertyStates;
	public final ActionListener listener;
	public final ResultCallback<Void, Activity> activityCallback;
	public final UnityAdWrapper wrapper;

	public UnityLoadedAd(long loadTime, ResultCallback<Void, AdPlacement> loadCallback, ViewSource adView,
			Map<String, String> params, ActionListener listener, ResultCallback<Void, Activity> activityCallback,
			UnityAdWrapper wrapper) {
		this.loadTime = loadTime;
		this.loadCallback = loadCallback;
		this.adView = adView;
		this.propertyStates = new ObservableStringMap(new HashMap<String, String>(params));
		this.listener = listener;
		this.activityCallback = activityCallback;
		this.wrapper = wrapper;
	}

	public UnityAdWrapper getWrapper() {
		return wrapper;
	}

	/** Hands the activity to the ad's session, which shows the ad in it. */
	public void attach(Activity activity) {
		activityCallback.apply(activity);
	}

	/** The postitial presenter's name for attach. */
	public void show(Activity activity) {
		attach(activity);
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
	}

	@Override
	public void onAdFailed(AdPlacement placement) {
	}

	@Override
	public void onAdClosed(AdPlacement placement) {
		UnityAdWrapper.getLogger().debug("post impression");
		loadCallback.apply(placement);
	}
}
