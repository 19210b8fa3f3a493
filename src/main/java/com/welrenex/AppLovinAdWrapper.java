/*
 * Wraps one AppLovin ad unit and turns whatever was loaded into a LoadedAd2 banner or an
 * AppLovinRefreshedNativeAd for display. attachActivity starts loading once per instance by
 * posting either StartRunnable (native mode) or AppLovinRequest to the main thread. Those
 * runnables and the listener classes write results back through the static setters: ad, adView,
 * dialog, nativeAd, adLoaded and ready. The video listener is a static field shared by every
 * instance, and the first wrapper built while it is null installs its own no-op listener for all
 * of them.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.welrenex.android.configuration.AdSpec;
import com.welrenex.android.context.module.applovin.AppLovinRefreshedNativeAd;

import java.util.HashMap;
import java.util.Map;

public class AppLovinAdWrapper {

	public static final Logger2 LOG = LoggerFactory.create(AppLovinAdWrapper.class);

	public static Logger2 getLogger() {
		return LOG;
	}
	
	public boolean isReady() {
		return ready;
	}

	/**
	 * When an incentivized ad exists and rewardedEnabled is false, the SDK must also report the ad
	 * displayable. Otherwise adLoaded alone decides. Example: incentivized set, rewardedEnabled
	 * true and adLoaded true gives true without asking the SDK.
	 */
	public boolean isRewardReady() {
		if (incentivized != null && !rewardedEnabled) {
			return adLoaded && incentivized.isAdReadyToDisplay();
		} 
		
		return adLoaded;
	}

	/**
	 * Returns null until an ad has been stored with setAd. adView is read without a null check, so
	 * it must already be set whenever ad is.
	 */
	public LoadedAd2 showBanner() {

		if (ad == null) {
			return null;
		}

		LOG.debug("applovin show banner " + ad);
		RelativeLayout layout = new RelativeLayout(context);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		NativeStartCallback onStart = new NativeStartCallback(this, layout);

		long loadTime = System.currentTimeMillis();

		// params is copied so that macro changes made through this ad leave the wrapper's own map
		// untouched.
		ObservableStringMap  macroValues = new ObservableStringMap(new HashMap<>(params));

		final LoadedAd2 ret = new LoadedAd2(loadTime, onStart, new RootViewWrapper(adManager, layout), macroValues,
				new AppLovinDismissListener(this, macroValues, layout));

		// The click, display and view-event listeners are attached only after ret exists, because
		// each of them reports to this LoadedAd2.
		adView.getAdViewController().setAdClickListener(new AppLovinClickListener2(this, ret));
		adView.getAdViewController().setAdDisplayListener(new AppLovinDisplayListener(this, ret));

		adView.getAdViewController().setAdViewEventListener(new AppLovinViewListener(this, ret));

		return ret;
	}

	/**
	 * Unlike showBanner, this does not check for a loaded ad: nativeAd may still be null here, and
	 * params is passed without a copy.
	 */
	public AppLovinRefreshedNativeAd showNative() {

		LOG.debug("AppLovinSession showNative 1");

		RelativeLayout layout = new RelativeLayout(context);
		layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		LOG.debug("AppLovinSession showNative 2");
		long loadTime = System.currentTimeMillis();

		IgnoreResultCallback callback = new IgnoreResultCallback(this);

		LOG.debug("AppLovinSession showNative 3");

		AppLovinRefreshedNativeAd ret = new AppLovinRefreshedNativeAd(loadTime, callback, new RootViewWrapper(adManager, layout), params,
				new NativeListenerAdapter(this), nativeAd);

		LOG.debug("AppLovinSession showNative 4");

		return ret;

	}

	/**
	 * Written through setReady by the loading code and read only by isReady.
	 */
	public boolean ready;

	/**
	 * Static and shared by all instances, so the last call to setVideoListener2 from any wrapper
	 * wins.
	 */
	public static SessionManager.SessionCallback videoListener;

	public final Context context;

	public final DeviceInfo adManager;
	public final AdSpec adSpec;
	public final String zoneId;

	public final Map<String, String> params;

	public AppLovinInterstitialAdDialog dialog;
	public AppLovinAdView adView;

	/**
	 * Gates both showInterstitial and isRewardReady.
	 */
	public boolean adLoaded;

    /**
     * Makes sure attachActivity starts loading at most once per instance.
     */
    public boolean activityStarted;

    public AppLovinNativeAd nativeAd;

    public AppLovinIncentivizedInterstitial incentivized;

    public AppLovinAdVideoPlaybackListener playbackListener;

    public final String adUnitId;

	public SessionManager.SessionCallback defaultVideoListener = new NoOpAdListener2(this);

	public final boolean rewardedEnabled;

	public int loadCount;
	public AppLovinAd ad;

	/**
	 * Although this is an instance method, it writes the static field, so it changes the listener
	 * for every wrapper; a null argument clears it.
	 */
	public void setVideoListener2(SessionManager.SessionCallback videoListener) {
		String type =videoListener==null?null:videoListener.getClass().getName();
		LOG.debug("AppLovin", "setVideoListener() video listener  type: " + type);
		AppLovinAdWrapper.videoListener = videoListener;
	}

	public static SessionManager.SessionCallback getVideoListener() {
		return videoListener;
	}

	public AppLovinAdWrapper(DeviceInfo adManager, AdSpec adSpec, Context context, String adUnitId, String zoneId, Map<String, String> params, boolean rewardedEnabled) {
		this.rewardedEnabled = rewardedEnabled;
		this.adManager = adManager;
		this.adSpec = adSpec;
		this.params = params;
		this.context = context;
		this.zoneId = zoneId;
		this.adUnitId = adUnitId;
		// Later wrappers keep whatever listener is already set, which may be the no-op listener of
		// another instance.
		if (AppLovinAdWrapper.videoListener == null) {
			LOG.debug("Applovin", "Constructor call. Static video listener is null, setting it now.");
			setVideoListener2(defaultVideoListener);

		} else {
			LOG.debug("Applovin", "Constructor call. Static video listener already set to: " + videoListener.getClass().getName());
		}
	}

	/**
	 * These static accessors let the runnables and listeners in this package read and write the
	 * wrapper's fields; each setter returns the value it stored.
	 */
	public static String getAdUnitId(AppLovinAdWrapper wrapper) {
		return wrapper.adUnitId;
	}

	public static Context getContext(AppLovinAdWrapper wrapper) {
		return wrapper.context;
	}

	public static AppLovinInterstitialAdDialog getDialog(AppLovinAdWrapper wrapper) {
		return wrapper.dialog;
	}

	public static DeviceInfo getAdManager(AppLovinAdWrapper wrapper) {
		return wrapper.adManager;
	}

	public static AppLovinAdView getAdView(AppLovinAdWrapper wrapper) {
		return wrapper.adView;
	}

	public static AppLovinNativeAd getNativeAd(AppLovinAdWrapper wrapper) {
		return wrapper.nativeAd;
	}

	public static AppLovinAdVideoPlaybackListener getPlaybackListener(AppLovinAdWrapper wrapper) {
		return wrapper.playbackListener;
	}

	public static int getLoadCount(AppLovinAdWrapper wrapper) {
		return wrapper.loadCount;
	}

	public static AdSpec getAdSpec(AppLovinAdWrapper wrapper) {
		return wrapper.adSpec;
	}

	public static String getZoneId(AppLovinAdWrapper wrapper) {
		return wrapper.zoneId;
	}

	public static AppLovinIncentivizedInterstitial getIncentivized(AppLovinAdWrapper wrapper) {
		return wrapper.incentivized;
	}

	public static AppLovinAd getAd(AppLovinAdWrapper wrapper) {
		return wrapper.ad;
	}

	public static boolean setReady(AppLovinAdWrapper wrapper, boolean ready) {
		wrapper.ready = ready;
		return ready;
	}

	public static AppLovinAd setAd(AppLovinAdWrapper wrapper, AppLovinAd ad) {
		wrapper.ad = ad;
		return ad;
	}

	public static AppLovinInterstitialAdDialog setDialog(AppLovinAdWrapper wrapper, AppLovinInterstitialAdDialog dialog) {
		wrapper.dialog = dialog;
		return dialog;
	}

	public static AppLovinAdView setAdView(AppLovinAdWrapper wrapper, AppLovinAdView adView) {
		wrapper.adView = adView;
		return adView;
	}

	public static AppLovinNativeAd setNativeAd(AppLovinAdWrapper wrapper, AppLovinNativeAd nativeAd) {
		wrapper.nativeAd = nativeAd;
		return nativeAd;
	}

	public static boolean setAdLoaded(AppLovinAdWrapper wrapper, boolean adLoaded) {
		wrapper.adLoaded = adLoaded;
		return adLoaded;
	}

	public static AppLovinAdVideoPlaybackListener setPlaybackListener(AppLovinAdWrapper wrapper, AppLovinAdVideoPlaybackListener playbackListener) {
		wrapper.playbackListener = playbackListener;
		return playbackListener;
	}

	public static int setLoadCount(AppLovinAdWrapper wrapper, int loadCount) {
		wrapper.loadCount = loadCount;
		return loadCount;
	}

	public static AppLovinIncentivizedInterstitial setIncentivized(AppLovinAdWrapper wrapper, AppLovinIncentivizedInterstitial incentivized) {
		wrapper.incentivized = incentivized;
		return incentivized;
	}

	/**
	 * Does nothing while adLoaded is false. Otherwise showing is handed to ShowAdRunnable on the
	 * main thread, so this returns before the ad appears.
	 */
	public void showInterstitial(Activity activity) {
		
		LOG.debug("AppLovin", "AppLovin ShowAd() Called");

		if (adLoaded) {
			new SafeHandler(Looper.getMainLooper()).post(new ShowAdRunnable(this, activity));
		}

	}

	/**
	 * Asks the AppLovin native ad service for i ads. Results arrive asynchronously in
	 * AppLovinNativeLoadListener, not as a return value.
	 */
	public void loadNativeAds2(int i) {

		LOG.debug("AppLovinSession loadNativeAd 1");
		AppLovinSdk instance = AppLovinSdk.getInstance(context);

		LOG.debug("AppLovinSession loadNativeAd 2");
		instance.getNativeAdService().loadNativeAds(i, new AppLovinNativeLoadListener(this));
		LOG.debug("AppLovinSession loadNativeAd 3");

	}

	/**
	 * The first call decides: later calls return at once, even with a different activity.
	 */
	public void attachActivity(Activity activity) {
		if (activityStarted) {
			return;
		} else {
			activityStarted = true;
		}
		Handler handler = new SafeHandler(Looper.getMainLooper());

		String useNative = params.get("NATIVE_MODE");

		// Boolean.parseBoolean accepts only "true" in any letter case, so a missing or other
		// NATIVE_MODE value takes the AppLovinRequest path with the given activity.
		if (useNative != null && Boolean.parseBoolean(useNative)) {
			handler.post(new StartRunnable(this));
		} else {
			handler.post(new AppLovinRequest(this, activity));
		}
	}
}
