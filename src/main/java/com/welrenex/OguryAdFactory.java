/*
 * Builds Ogury ads for an ad spec. createAd merges request properties with the parsed remote
 * config and returns a marker result when the device type, config version range, app version, API
 * key or missing activity rules the ad out. Otherwise it starts SDK init on the activity's UI
 * thread and polls a new ActivityAdHolder until it is ready. setCurrentActivity stores the
 * activity as static state and pushes it to every live holder, which is tracked by weak reference.
 * Any thrown error yields OguryError.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.welrenex.android.configuration.AdSpec;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OguryAdFactory implements AdFactory {

	public static final Logger2 logger = LoggerFactory.create(OguryAdFactory.class);
	public final Context context;
	public final DeviceInfo deviceInfo;
	/**
	 * Static and shared by all factories; read and written under activityLock.
	 */
	public static Activity currentActivity;
	public static boolean consentGiven;

	public final ConfigProvider2 configLoader;
	/**
	 * Weak references let holders be collected; cleared references are pruned in
	 * setCurrentActivity. Access is guarded by synchronizing on the set.
	 */
	public static Set<WeakReference<ActivityAdHolder>> activeAds = new HashSet<WeakReference<ActivityAdHolder>>();
	public static final Object activityLock = new Object();

	public OguryAdFactory(Context context2, DeviceInfo deviceInfo2, ConfigProvider2 provider) {
		configLoader = provider;
		context = context2;
		deviceInfo = deviceInfo2;
	}

	public static boolean isConsentGiven() {
		return consentGiven;
	}

	public static boolean setConsentGiven(boolean consentGiven) {
		OguryAdFactory.consentGiven = consentGiven;
		return consentGiven;
	}
	
	/**
	 * Does nothing as written; createAd passes it the GDPR_CONSENT_AVAILABLE and GDPR_APPLIES
	 * flags, and a missing key parses as false.
	 */
	public void applyGdprConsent(boolean consentAvailable, boolean hasConfigAndGdprRequested) {
	}
	
	public static synchronized void setCurrentActivity(Activity currentActivity2) {
		synchronized (activityLock) {
			currentActivity = currentActivity2;
			synchronized (activeAds) {
				// Cleared references are gathered here, because removing from the HashSet while
				// iterating it would throw ConcurrentModificationException.
				Set<WeakReference<ActivityAdHolder>> toRemove = new HashSet<WeakReference<ActivityAdHolder>>();
				for (WeakReference<ActivityAdHolder> holder : activeAds) {
					ActivityAdHolder ad = holder.get();
					if (ad == null) {
						toRemove.add(holder);
					} else {
						// With a null activity each live holder has its activity cleared;
						// otherwise each one is attached to the new activity.
						if (currentActivity2 == null || ad == null) {
							logger.debug("ogury activity null");
							if (ad != null) {
								ad.clearActivity();
							}
						} else {
							ad.attachActivity(currentActivity2);
						}
					}

				}
				activeAds.removeAll(toRemove);
			}
		}
	}

	@Override
	public AdCallbackMarker createAd(AdSpec spec, Map<String, String> properties) {
		try {
			TerminationType configType = configLoader.getConfig().get();
			Map<String, String> configMap = ConfigParser.parse(configType.getConfig());
			// Config entries are copied over the request properties, so on a clash the config
			// value wins; e.g. GDPR_APPLIES false in properties and true in config gives true.
			Map<String, String> amazonProperties = new HashMap<String, String>(properties);
			amazonProperties.putAll(configMap);
			applyGdprConsent(Boolean.parseBoolean(amazonProperties.get("GDPR_CONSENT_AVAILABLE")), Boolean.parseBoolean(amazonProperties.get("GDPR_APPLIES")));
			// The filters read the config map alone, so request properties cannot trigger them.
			if ("true".equals(configMap.get("IGNORE_ON_PHONE")) && !deviceInfo.isTablet()) {
				return new OguryIgnoredOnPhone(this);
			}
			if ("true".equals(configMap.get("IGNORE_ON_TABLET")) && deviceInfo.isTablet()) {
				return new OguryIgnoredOnTablet(this);
			}
			if (!AdUtils.isCvInRange(configMap)) {
				return new OguryConfigInvalid(this);
			}
			if (!AdUtils.isVersionAllowed(deviceInfo, configMap)) {
				return new OguryVersionNotAllowed(this);
			}
			String ZONE_ID = configMap.get("OGURY_API_KEY");
			String APP_ID = configMap.get("OGURY_AD_UNIT_ID");
			// Only a missing API key ends the request; the ad unit id may be null.
			if (ZONE_ID == null) {
				logger.debug("ogury no API_KEY " + ZONE_ID);
				return new VideoListenerAdapter(this);
			}
			String BANNER_MODE = configMap.get("BANNER_MODE");
			boolean bannerMode = false;
			if (BANNER_MODE != null) {
				bannerMode = Boolean.parseBoolean(BANNER_MODE);
			}
			String BANNER_MODE_TWO = configMap.get("BANNER_MODE_TWO");
			boolean bannerModeTwo = false;
			if (BANNER_MODE_TWO != null) {
				bannerModeTwo = Boolean.parseBoolean(BANNER_MODE_TWO);
			}
			String NATIVE_MODE = configMap.get("NATIVE_MODE");
			boolean nativeMode = false;
			if (NATIVE_MODE != null) {
				nativeMode = Boolean.parseBoolean(NATIVE_MODE);
			}
			Activity activity;
			// Copies the static activity under the lock so that a concurrent setCurrentActivity
			// cannot swap it mid-read.
			synchronized (activityLock) {
				activity = currentActivity;
			}
			if (activity == null) {
				logger.debug("ogury activity null 1");
				return new OguryNoActivity(this);
			}
			// runOnUiThread runs this at once only when already on the UI thread; otherwise it is
			// queued and loading continues without waiting.
			initSdk(activity, ZONE_ID); 
			logger.debug("ogury ZONE_ID APP_ID " + ZONE_ID + " " + APP_ID);
			switch (spec) {
			case NATIVE:
			case STATIC_INTERSTITIAL:
			case VIDEO:
			case VIDEO_TABLET:
			case REWARDED_VIDEO:
			case REWARDED_VIDEO_TABLET:
				// The last argument is true only for VIDEO and VIDEO_TABLET.
				ActivityAdHolder holder = new ActivityAdHolder(context, ZONE_ID, APP_ID, (spec == AdSpec.VIDEO_TABLET || spec == AdSpec.VIDEO));
				synchronized (activeAds) {
					// Registered before attaching, so a later setCurrentActivity also reaches this
					// holder.
					activeAds.add(new WeakReference<ActivityAdHolder>(holder));
				}
				holder.destroyAd();
				holder.createAd();
				holder.attachActivity(activity);
				
				StopWatch watch = new StopWatch();
				watch.start();
				// poll until the ad is ready or dismissed: an error or no fill dismisses it
				while (!holder.isAdPlaying()) {
					// Readiness is checked before any sleep; polling every 10 ms has no time limit
					// and blocks the calling thread.
					if (holder.isAdReady()) {
						FrameLayout adHolderView = new FrameLayout(context);
						OguryStartCallback startCallback = new OguryStartCallback(this);
						// The result carries its own copy of the config map, not the merged
						// properties, plus the holder for showing and the holder's ad.
						return new LoadedAdWithActivity(System.currentTimeMillis(), startCallback, new RootViewWrapper(deviceInfo, adHolderView), new HashMap<String, String>(configMap), 
								new OguryEventListener(this),
								new OguryShowCallback(this, holder),
								holder.getAd());
					}
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						return new OguryInterrupted(this);
					}
				}
				// Reached when the ad was dismissed before it was ever seen ready.
				return new OguryNoAd(this);
			// Spec types not listed above, such as banners, fall through to the OguryError result.
			default:
				break;

			}
		} catch (Throwable t) {
			logger.error("ogury ERROR:", t);
		}
		return new OguryError(this);
	}

	public final void initSdk(final Activity activity, final String ZONE_ID) {
		logger.debug("ogury init");
		activity.runOnUiThread(new OguryInitRunnable(this, ZONE_ID, activity));
		
	}

	public static Logger2 getLogger() {
		return logger;
	}

}
