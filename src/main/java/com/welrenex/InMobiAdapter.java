/*
 * Builds ad units through one ad SDK. createAd merges request and provider settings, pushes GDPR
 * consent to the SDK, and returns placeholder units for ignored devices, unsupported versions,
 * missing ids or a missing activity. Otherwise it starts SDK init, sleeps, and dispatches by
 * AdSpec to a banner request, a native request or a polled InterstitialHolder. requestBanner and
 * requestInterstitial post their load work to the main thread and block the caller until a queue
 * receives a unit, so they must not be called on that thread. setActivity keeps the shared current
 * activity and every live holder in step.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.welrenex.android.configuration.AdSpec;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class InMobiAdapter implements AdFactory {

	public final static Logger2 LOG = LoggerFactory.create(InMobiAdapter.class);
	/**
	 * Read by createAd to cut the default post-init sleep from 500 ms to 1 ms.
	 */
	public static boolean testMode;
	/**
	 * Written under activityLock in setActivity. createAd and requestInterstitial read it under
	 * the same lock; requestBanner reads it directly.
	 */
	public static Activity currentActivity;
	/**
	 * Weak references let holders be garbage collected; setActivity prunes the dead ones, and all
	 * access goes through synchronized(banners).
	 */
	public static Set<WeakReference<InterstitialHolder>> banners = new HashSet<WeakReference<InterstitialHolder>>();

	public static Logger2 getLogger() {
		return LOG;
	}

	public static boolean isTestMode() {
		return testMode;
	}

	public static Activity getCurrentActivity() {

		return currentActivity;

	}

	public static boolean setTestMode(final boolean testMode) {
		InMobiAdapter.testMode = testMode;
		return testMode;
	}

	public final DeviceInfo deviceInfo;
	public final Context appContext;
	public final ConfigProvider2 provider;
	public BannerAdEventListener bannerListener;

	public InMobiAdapter(final Context c, final DeviceInfo deviceInfo, final ConfigProvider2 provider) {
		this.provider = provider;
		this.appContext = c;
		this.deviceInfo = deviceInfo;
	}

	/**
	 * Guards currentActivity. setActivity takes this lock before banners, and no method here takes
	 * them in the reverse order.
	 */
	public final static Object activityLock = new Object();

	public static DeviceInfo getDeviceInfo(final InMobiAdapter inMobiAdapter) {

		return inMobiAdapter.deviceInfo;
	}

	public static Context getContext(final InMobiAdapter adapter) {

		return adapter.appContext;
	}

	/**
	 * Stores the new activity and pushes it to every live holder, or clears each holder's activity
	 * when the new one is null. Being static synchronized, it holds the class monitor, then
	 * activityLock, then banners.
	 */
	public synchronized static void setActivity(final Activity current) {
		synchronized (activityLock) {
			currentActivity = current;
			synchronized (banners) {
				// Collects references whose holders were garbage collected
				final HashSet<WeakReference<InterstitialHolder>> tracker = new HashSet<WeakReference<InterstitialHolder>>();
				for (final WeakReference<InterstitialHolder> h : banners) {
					final InterstitialHolder inHolder = h.get();
					if (inHolder == null) {
						tracker.add(h);
					} else {
						if (current != null && inHolder != null) {
							inHolder.attachActivity(current);
						} else {
							LOG.info("Inmobi activity null");
							if (inHolder != null) {
								inHolder.clearActivity();
							}
						}

					}
				}
				// Dead references are removed after the loop, because removing them during the
				// for-each would throw ConcurrentModificationException.
				banners.removeAll(tracker);
			}
		}
	}

	@Override
	public AdCallbackMarker createAd(final AdSpec spec, final Map<String, String> params) {
		try {
			// Provider settings are parsed into oldParams, and p overlays them on the request
			// params so the settings win on duplicate keys. p is read only for the two GDPR flags;
			// every later check reads oldParams.
			final Map<String, String> oldParams = ConfigParser.parse(((TerminationType) provider.getSupplier().get()).getSettings());
			final Map<String, String> p = new HashMap<String, String>(params);
			p.putAll(oldParams);
			// A missing key counts as false, since Boolean.parseBoolean(null) returns false.
			final boolean gdprConsentAvailable = Boolean.parseBoolean(p.get("GDPR_CONSENT_AVAILABLE"));
			final boolean gdprApplies = Boolean.parseBoolean(p.get("GDPR_APPLIES"));
			updateGdprConsent(gdprConsentAvailable, gdprApplies);
			// The device-type and version checks return early, before any SDK work, and each
			// returns its own placeholder unit.
			if ("true".equals(oldParams.get("IGNORE_ON_PHONE")) && !deviceInfo.isTablet()) {
				return new SdkHolder(this);
			}
			if ("true".equals(oldParams.get("IGNORE_ON_TABLET")) && deviceInfo.isTablet()) {
				return new TabletIgnoredAd(this);
			}
			if (!AdUtils.isCvInRange(oldParams)) {
				return new UnsupportedVersionAd(this);
			}
			if (!AdUtils.isVersionAllowed(deviceInfo, oldParams)) {
				return new VersionNotAllowedAd(this);
			}
			final String APP_ID = oldParams.get("INMOBI_ACCOUNT_ID");
			final String ZONE_ID = oldParams.get("INMOBI_PLACEMENT_ID");
			if (APP_ID == null || ZONE_ID == null) {
				LOG.info("no ZONE_ID or APP_ID " + APP_ID + " " + ZONE_ID);
				return new MissingIdsAd(this);
			}
			boolean banner = false;
			final String bannerString = oldParams.get("BANNER_MODE");
			if (bannerString != null) {
				banner = Boolean.parseBoolean(bannerString);
			}
			boolean bannerTwo = false;
			final String bannerStringTwo = oldParams.get("BANNER_MODE_TWO");
			if (bannerStringTwo != null) {
				bannerTwo = Boolean.parseBoolean(bannerStringTwo);
			}
			boolean nativeOne = false;
			final String nativeOneString = oldParams.get("NATIVE_MODE");
			if (nativeOneString != null) {
				nativeOne = Boolean.parseBoolean(nativeOneString);
			}
			boolean nativeTwo = false;
			final String nativeTwoString = oldParams.get("NATIVE_MODE_TWO");
			if (nativeTwoString != null) {
				nativeTwo = Boolean.parseBoolean(nativeTwoString);
			}
			final Activity current;
			// The activity is read once under the lock, so the later steps use one value even if
			// setActivity runs in the meantime.
			synchronized (activityLock) {
				current = currentActivity;
			}
			if (current == null) {
				LOG.info("activity null 1");
				return new NoActivityAd(this);
			} else {
				boolean testMode = InMobiAdapter.testMode;
				// The sleep below follows init so that init has time to run before ads are
				// requested.
				initSdk(current, APP_ID, oldParams, params, gdprApplies, gdprConsentAvailable);
				final long sleepTime;
				if (oldParams.containsKey("INMOBI_SLEEP_TIME")) {
					String sleepTimeValue = oldParams.get("INMOBI_SLEEP_TIME");
					// A value of skip, in any case, returns a placeholder. Any other value must
					// parse as a long; a bad or negative value throws into the outer catch.
					if (sleepTimeValue.equalsIgnoreCase("skip")) {
						return new SleepSkippedAd(this);
					} else {
						sleepTime = Long.parseLong(sleepTimeValue);
					}
				} else {
					if (testMode) {
						sleepTime = 1;
					} else {
						sleepTime = 500;
					}
				}
				Thread.sleep(sleepTime);
				LOG.info("ZONE_ID APP_ID " + APP_ID + " " + ZONE_ID);
				// Any spec not listed leaves the switch and reaches the ProviderCallbackWrapper
				// return at the end.
				switch (spec) {
					case STATIC_BANNER:
					case STATIC_MREC:
						// Static banner and MREC both request 728x90 on tablets and 320x50 on
						// phones.
						if (deviceInfo.isTablet()) {
							return requestBanner(728, 90, oldParams);
						} else {
							return requestBanner(320, 50, oldParams);
						}
					case STATIC_INTERSTITIAL:
					case VIDEO: {
						// Defaults to 320x480, which BANNER_WIDTH and BANNER_HEIGHT can override;
						// a non-numeric value throws into the outer catch.
						int inmobiWith = 320;
						final String BANNER_WIDTH_STR = oldParams.get("BANNER_WIDTH");
						if (BANNER_WIDTH_STR != null) {
							inmobiWith = Integer.parseInt(BANNER_WIDTH_STR);
						}
						int inmobiHeight = 480;
						final String BANNER_HEIGHT_STR = oldParams.get("BANNER_HEIGHT");
						if (BANNER_HEIGHT_STR != null) {
							inmobiHeight = Integer.parseInt(BANNER_HEIGHT_STR);
						}
						// The first true flag wins, in this order. Both banner flags make the same
						// request, and the two native flags differ only in isNative.
						if (banner) {
							return requestBanner(inmobiWith, inmobiHeight, oldParams);
						}
						if (bannerTwo) {
							return requestBanner(inmobiWith, inmobiHeight, oldParams);
						}
						if (nativeOne) {
							return requestInterstitial(oldParams, false);
						}
						if (nativeTwo) {
							return requestInterstitial(oldParams, true);
						}
						// With no mode flag set, the holder is registered weakly so setActivity
						// can reach it, then destroy, load and attachActivity are called in that
						// order.
						final InterstitialHolder holder = new InterstitialHolder(appContext, APP_ID, ZONE_ID);
						synchronized (banners) {
							banners.add(new WeakReference<InterstitialHolder>(holder));
						}
						holder.destroy();
						holder.load();
						holder.attachActivity(current);
						new StopWatch().start();
						// Poll the holder until it either fails or becomes ready
						while (true) {
							// A holder that is already showing yields an unavailable unit. The 10
							// ms polling has no time limit, so it ends only when the holder is
							// showing or ready, or the thread is interrupted.
							if (holder.isShowing()) {
								return new InterstitialUnavailableAd(this);
							}
							if (holder.isReady()) {
								break;
							}
							try {
								Thread.sleep(10);
							} catch (final InterruptedException e) {
								return new ListenerAdapterB(this);
							}
						}
						// The ready holder is packaged with a new FrameLayout, a copy of the
						// settings and a show action into a LoadedBannerAd stamped with the
						// current time.
						final FrameLayout adView = new FrameLayout(appContext);
						final RootViewWrapper rootViewWrapper = new RootViewWrapper(deviceInfo, adView);
						final Map<String, String> params2 = new HashMap<String, String>(oldParams);
						final ShowAdAction showAdAction = new ShowAdAction(this, holder);
						final StartingAdCallback startingAd = new StartingAdCallback(this);
						final AdCallbackMarker loadingAd = new LoadedBannerAd(System.currentTimeMillis(), startingAd, rootViewWrapper, params2,
																			  new NoOpAdListener3(this), showAdAction, holder.getSession());

						return loadingAd;
					}
				}
			}
		} catch (final Throwable t) {
			// Any failure, including parse errors and an interrupted sleep, is logged and falls
			// through to the generic unit below.
			LOG.error("ERROR: " + t.getLocalizedMessage(), t);
		}
		return new ProviderCallbackWrapper(this);
	}

	/**
	 * Passes every argument to an InMobiInitRunnable, which runs through
	 * UiThreadRunner.runOnUiThread.
	 */
	public final void initSdk(final Activity context, final String APP_ID, final Map<String, String> configParams, final Map<String, String> params,
						 final boolean gdprApplies, final boolean gdpr) {
		LOG.info("doing init");
		UiThreadRunner.runOnUiThread(new InMobiInitRunnable(this, configParams, gdpr, gdprApplies, context, APP_ID, params));
	}

	/**
	 * Posts a native load to the current activity's UI thread, then blocks with no timeout until
	 * the listener puts a unit into readyAd.
	 */
	public final AdCallbackMarker requestInterstitial(final Map<String, String> params, final boolean isNative) {
		BaseQueue<AdCallbackMarker> readyAd = new SyncTaskQueue(this);
		final String accountId = params.get("INMOBI_ACCOUNT_ID");
		final String placementId = params.get("INMOBI_PLACEMENT_ID");
		final BaseQueue<Boolean> stop = new BaseQueue<Boolean>();
		stop.push(false);
		final Activity current;
		synchronized (activityLock) {
			current = currentActivity;
		}
		if (current == null) {
			LOG.debug("activity null returning no ad");
			return new HostCallback(this);
		}
		final ObservableStringMap copyParams = new ObservableStringMap(params);
		final InMobiNativeListener listener = new InMobiNativeListener(this, isNative, copyParams, readyAd);
		current.runOnUiThread(new InMobiNativeLoadTask(this, placementId, listener));
		new StopWatch().start();
		// Wait until the listener delivers an ad unit
		synchronized (readyAd) {
			// wait(20) releases the readyAd monitor while it sleeps. The loop checks get() again
			// after every wake-up, which covers spurious wake-ups and missed notifications.
			while (readyAd.get() == null) {
				boolean fail = false;
				try {
					readyAd.wait(20);
				} catch (InterruptedException e) {
					fail = true;
				}
				if (fail) {
					stop.push(true);
					LOG.error("Interrupted during refresh");
					return new ForwardingAdapterB(this);
				}
			}
		}
		LOG.info("returning ad unit " + readyAd.get());
		return readyAd.get();
	}

	/**
	 * Uses the same blocking pattern as requestInterstitial, but posts the load through a
	 * main-looper Handler, so the activity is needed only for the null check.
	 */
	public final AdCallbackMarker requestBanner(final int inmobiWith, final int inmobiHeight, final Map<String, String> params) {
		LOG.debug("static banner type");
		BaseQueue<AdCallbackMarker> bannerQueue = new NotifyingQueue2(this);
		final BaseQueue<Cancellable> viewQueue = new BaseQueue<Cancellable>();
		final BaseQueue<Boolean> stop = new BaseQueue<Boolean>();
		stop.push(false);
		if (currentActivity == null) {
			LOG.debug("activity null returning no ad");
			return new NoActivityBannerAd(this);
		}
		final Handler mainLooper = new MainHandler(Looper.getMainLooper());
		final String accountId = params.get("INMOBI_ACCOUNT_ID");
		final String placementId = params.get("INMOBI_PLACEMENT_ID");
		mainLooper.post(new InMobiBannerLoadTask(this, params, placementId, bannerQueue, inmobiWith, inmobiHeight));
		// Wait until the banner task delivers an ad unit
		synchronized (bannerQueue) {
			while (bannerQueue.get() == null) {
				boolean fail = false;
				try {
					bannerQueue.wait(20);
				} catch (InterruptedException e) {
					fail = true;
				}
				if (fail) {
					stop.push(true);
					Cancellable cancel = viewQueue.get();
					if (cancel != null) {
						cancel.cancel();
					}
					LOG.error("Interrupted during refresh");
					return new InterruptedBannerAd(this);
				}
			}
		}
		LOG.info("returning ad unit " + bannerQueue.get());
		return bannerQueue.get();
	}

	/**
	 * Sends consent to the SDK as JSON, with gdpr_consent_available as a boolean and gdpr as the
	 * string 1 or 0. On a JSONException the update is logged and skipped.
	 */
	public void updateGdprConsent(final boolean consentAvailable, final boolean gdprApplies) {
		LOG.info("rewarded gdpr in update " + gdprApplies + " " + consentAvailable);
		try {
			final JSONObject gdprJson = new JSONObject();
			gdprJson.put("gdpr_consent_available", consentAvailable);
			gdprJson.put("gdpr", gdprApplies ? "1" : "0");
			LOG.info("inmobi gdpr " + gdprJson.toString());
			InMobiSdk.updateGDPRConsent(gdprJson);
		} catch (final JSONException e) {
			LOG.warn("JSON ERROR", e);
		}
	}
}
