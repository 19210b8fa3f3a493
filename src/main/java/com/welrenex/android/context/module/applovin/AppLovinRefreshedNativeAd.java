package com.welrenex.android.context.module.applovin;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.welrenex.ActionListener;
import com.welrenex.AdInstance4;
import com.welrenex.AdPlacement;
import com.welrenex.AppLovinImpressionListener;
import com.welrenex.ImpressionRecord;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.ObservableStringMap;
import com.welrenex.ResultCallback;
import com.welrenex.ViewSource;

import java.util.HashMap;
import java.util.Map;

/**
 * An AppLovin native ad, loaded and ready to be shown in a native ad view. Its impression goes to
 * onStart when the ad is closed.
 */
public class AppLovinRefreshedNativeAd implements AdInstance4 {

	public static final Logger2 logger = LoggerFactory.create(AppLovinRefreshedNativeAd.class);

	public final long loadTimestamp;
	public final ResultCallback<Void, AdPlacement> onStart;
	public final ViewSource viewSource;
	public final Map<String, String> extras;
	public final ObservableStringMap propertyStates;
	public final ActionListener listener;
	public final AppLovinNativeAd appLovinNative;

	public AppLovinRefreshedNativeAd(long loadTimestamp, ResultCallback<Void, AdPlacement> callback, ViewSource viewSource,
			Map<String, String> extras, ActionListener listener, AppLovinNativeAd appLovinNative) {
		this.loadTimestamp = loadTimestamp;
		this.onStart = callback;
		this.viewSource = viewSource;
		this.extras = new HashMap<String, String>(extras);
		this.propertyStates = new ObservableStringMap(new HashMap<String, String>(extras));
		this.listener = listener;
		this.appLovinNative = appLovinNative;
	}

	public AppLovinNativeAd getAppLovinNative() {
		return appLovinNative;
	}

	@Override
	public boolean expires() {
		return !extras.containsKey("NOT_EXPIRING_AD");
	}

	@Override
	public ImpressionRecord getLoadedParams() {
		return new ImpressionRecord(loadTimestamp, new AppLovinImpressionListener(this));
	}

	@Override
	public ViewSource adView() {
		return viewSource;
	}

	@Override
	public ObservableStringMap getPropertyStates() {
		return propertyStates;
	}

	@Override
	public ActionListener getListener() {
		return listener;
	}
}
