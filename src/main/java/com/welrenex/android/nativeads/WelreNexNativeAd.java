package com.welrenex.android.nativeads;

import android.content.Context;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.inmobi.ads.InMobiNative;
import com.welrenex.AdContainer;
import com.welrenex.AdHolder2;
import com.welrenex.AdInstance4;
import com.welrenex.AdPlacement;
import com.welrenex.ContextProvider;
import com.welrenex.DeviceInfo;
import com.welrenex.ElapsedTimeSupplier;
import com.welrenex.ExecutorWrapper;
import com.welrenex.InterstitialController;
import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;
import com.welrenex.MacroResolver;
import com.welrenex.NativeAdClickRunnable;
import com.welrenex.NativeClickRunnable;
import com.welrenex.NativeClickTask;
import com.welrenex.ObservableStringMap;
import com.welrenex.OpenUrlTask;
import com.welrenex.SerializableMarker;
import com.welrenex.android.AdEventsListener;
import com.welrenex.android.GDPR;
import com.welrenex.android.GDPRConsent;
import com.welrenex.android.context.module.applovin.AppLovinRefreshedNativeAd;
import com.welrenex.android.context.module.inmobi.InMobiRefreshedNativeAd;
import com.welrenex.engine.AdEngineImpl;
import com.welrenex.engine.loader.LoadedAd;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The app's native ad for one placement: load() asks the engine for an ad, show() takes the loaded
 * one and turns it into assets (texts, images and the click actions) that the app lays out
 * itself, then tells the listener adImpression. A click on the ad is one call to the assets'
 * click runnable.
 */
public class WelreNexNativeAd implements AdContainer {

	public static final Logger2 logger = LoggerFactory.create(WelreNexNativeAd.class);

	public final Context context;
	public final ContextProvider settings;
	public final InterstitialController engine;
	public final String placementId;
	public final AdEventsListener listener;
	public final Map<String, String> params = new HashMap<String, String>();
	public GDPR gdpr = GDPR.DOES_NOT_APPLY;
	public GDPRConsent gdprConsent = GDPRConsent.DOES_NOT_CONSENT;
	public AdHolder2 mediation;
	public AdInstance4 loadedAd;
	public NativeAdAssets assets;

	public WelreNexNativeAd(Context context, String placementId, AdEventsListener listener) {
		this.context = context;
		this.settings = new ContextProvider(context, new ExecutorWrapper(Executors.newSingleThreadExecutor()));
		this.engine = AdEngineImpl.getInstance(settings);
		this.placementId = placementId;
		this.listener = listener;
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
		return assets;
	}

	@Override
	public void setLoadedAd(LoadedAd loaded) {
		AdInstance4 ad = loaded.getRefreshedAd();
		loadedAd = ad;
		if (ad instanceof InMobiRefreshedNativeAd) {
			InMobiNative inMobi = ((InMobiRefreshedNativeAd) ad).getInMobiNative();
			assets = new NativeAdAssets(inMobi.getAdTitle(), inMobi.getAdDescription(), inMobi.getAdLandingPageUrl(),
					inMobi.getAdCtaText(), inMobi.getAdIconUrl(), inMobi.getAdIconUrl(), null, "",
					clicked(new NativeClickRunnable(this, inMobi)), null, false);
		} else if (ad instanceof AppLovinRefreshedNativeAd) {
			AppLovinNativeAd appLovin = ((AppLovinRefreshedNativeAd) ad).getAppLovinNative();
			boolean video = appLovin.getVideoUrl() != null && !appLovin.getVideoUrl().isEmpty();
			assets = new NativeAdAssets(appLovin.getTitle(), appLovin.getDescriptionText(), "", appLovin.getCtaText(),
					appLovin.getIconUrl(), appLovin.getImageUrl(), null, "", clicked(new NativeClickTask(this, appLovin)), null,
					video);
		} else {
			ObservableStringMap properties = ad.getPropertyStates();
			String ctaUrl = properties.getProperty("NATIVE_CALL_TO_ACTION_PROPERTY");
			String privacyAction = properties.getProperty("NATIVE_PRIVACY_ACTION_PROPERTY");
			MacroResolver resolver = new MacroResolver(properties.toMap(), new ElapsedTimeSupplier(this, System.currentTimeMillis()));
			assets = new NativeAdAssets(properties.getProperty("NATIVE_TITLE_PROPERTY"), properties.getProperty("NATIVE_TEXT_PROPERTY"),
					ctaUrl, properties.getProperty("NATIVE_CALL_TO_ACTION_TEXT_PROPERTY"), properties.getProperty("NATIVE_ICON_PROPERTY"),
					properties.getProperty("MAIN_IMAGE_PROPERTY"), properties.getProperty("NATIVE_PRIVACY_ICON_PROPERTY"), privacyAction,
					clicked(new NativeAdClickRunnable(this, ctaUrl, ad, resolver)), new OpenUrlTask(this, privacyAction),
					Boolean.parseBoolean(properties.getProperty("IS_NATIVE_VIDEO")));
		}
		ad.getListener().onOpen();
		listener.adImpression();
	}

	/**
	 * The ad's own click action, then the app hears the click.
	 */
	public Runnable clicked(final Runnable action) {
		return new Runnable() {
			@Override
			public void run() {
				action.run();
				listener.adClicked();
			}
		};
	}

	public void destroy() {
		AdInstance4 ad = loadedAd;
		loadedAd = null;
		assets = null;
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

	@Override
	public void adLoaded() {
		listener.adLoaded();
	}

	@Override
	public void release() {
		listener.adFailedToLoad();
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
