package com.welrenex.android.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.welrenex.AdClickTracker;
import com.welrenex.AdHolder2;
import com.welrenex.AdInstance4;
import com.welrenex.AdPlacement;
import com.welrenex.ContextProvider;
import com.welrenex.DeviceInfo;
import com.welrenex.ExecutorWrapper;
import com.welrenex.InterstitialController;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.NativeAdPresenter;
import com.welrenex.SerializableMarker;
import com.welrenex.android.AdEventsListener;
import com.welrenex.android.PublicAdContainer;
import com.welrenex.android.context.module.inmobi.InMobiRefreshedNativeAd;
import com.welrenex.android_lib.R;
import com.welrenex.engine.AdEngineImpl;
import com.welrenex.engine.loader.LoadedAd;

import java.util.concurrent.Executors;

/**
 * The app's native ad for one placement: load() asks the engine for an ad, show() takes the loaded
 * one and NativeAdPresenter lays it out in the ad view (getAdView) with the native layout, then
 * the listener hears adImpression. The ad's assets (texts, image URLs, click and privacy actions)
 * are then read with getAssets; a click on the ad view runs the ad's click action.
 */
public class WelreNexNativeAd extends PublicAdContainer {

	public static final Logger2 logger = LoggerFactory.create(WelreNexNativeAd.class);

	public final Context context;
	public final ContextProvider settings;
	public final InterstitialController engine;
	public final AdEventsListener listener;
	public AdInstance4 loadedAd;
	public final AdClickTracker adView;

	public WelreNexNativeAd(Context context, String placementId, AdEventsListener listener) {
		super(placementId);
		this.context = context;
		this.settings = new ContextProvider(context, new ExecutorWrapper(Executors.newSingleThreadExecutor()));
		this.engine = AdEngineImpl.getInstance(settings);
		this.listener = listener;
		this.adView = new AdClickTracker(context, settings, listener, R.layout.native_static_ad, this);
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Context getContext(WelreNexNativeAd ad) {
		return ad.context;
	}

	public static DeviceInfo getSettings(WelreNexNativeAd ad) {
		return ad.settings;
	}

	public void load() {
		engine.loadAd(this);
	}

	public boolean isLoaded() {
		return engine.isAdLoaded(this);
	}

	/**
	 * Takes the loaded ad: its assets are ready (getAssets) when the listener hears adImpression.
	 */
	public void show() {
		engine.presentIfLoaded(this);
	}

	public NativeAdAssets getAssets() {
		return adView.getAssets();
	}

	/**
	 * The loaded ad is laid out in the ad view by NativeAdPresenter on the main thread; its
	 * impression follows.
	 */
	@Override
	public void setLoadedAd(LoadedAd loaded) {
		AdInstance4 ad = loaded.getRefreshedAd();
		loadedAd = ad;
		settings.getMainHandler().post(new NativeAdPresenter(adView, container(ad), true, false, ad, loaded));
	}

	public View container(AdInstance4 ad) {
		Object view = ad.adView() == null ? null : ad.adView().getView();
		return view instanceof View ? (View) view : new FrameLayout(context);
	}

	/** The view the ad is laid out in. */
	public AdClickTracker getAdView() {
		return adView;
	}

	/** The InMobi native ad an ad view shows, or null. */
	public static InMobiRefreshedNativeAd isInMobiNative(AdClickTracker adView) {
		AdInstance4 ad = AdClickTracker.getCurrentAd(adView);
		return ad instanceof InMobiRefreshedNativeAd ? (InMobiRefreshedNativeAd) ad : null;
	}

	public void destroy() {
		AdInstance4 ad = loadedAd;
		loadedAd = null;
		adView.adView.removeAllViews();
		adView.adView.setTag(null);
		if (ad != null) {
			ad.getListener().onClose();
		}
		engine.cancel(this);
	}

	@Override
	public void setCallback(SerializableMarker callback) {
		logger.debug("no native ad: " + callback);
		release();
	}

	/**
	 * The loaded ad is prepared first (its images preloaded, the ad view knows it), then the
	 * listener hears it loaded (both on the main thread).
	 */
	@Override
	public void adLoaded() {
		AdHolder2 holder = getMediation();
		SerializableMarker result = holder == null ? null : holder.getResult();
		if (result instanceof LoadedAd) {
			AdInstance4 ad = ((LoadedAd) result).getRefreshedAd();
			settings.getMainHandler().post(new NativeAdPresenter(adView, container(ad), false, true, ad, (LoadedAd) result));
		}
		settings.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				listener.adLoaded();
			}
		});
	}

	@Override
	public void release() {
		listener.adFailedToLoad();
	}

	@Override
	public AdPlacement getSpec() {
		return AdPlacement.INTERSTITIAL;
	}
}
