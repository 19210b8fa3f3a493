/*
 * Builds Verve ads for a requested AdSpec. createAd merges the parsed ad config into a copy of the
 * caller's properties and returns a separate placeholder result for each rejection. It then
 * initializes the SDK and sets SDK-wide flags. Full-screen and native types poll a new
 * MobfoxAdSession; banners go to loadBanner, which waits on a task posted to the device handler.
 * The current activity is static state guarded by activityLock. Sessions are kept as weak
 * references in sessionRefs, so an activity change can resume or pause each live one.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.FrameLayout;

import com.zenlebex.AdSdk;
import com.zenlebex.models.AdSize;
import com.zenlebex.utils.Logger;
import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.CoreValues;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Ad loader for Verve ads.
 *
 */
public class VerveAdLoader implements AdFactory {

    public static final Logger2 log = LoggerFactory.create(VerveAdLoader.class);

    public static Logger2 getLog() {
        return log;
    }

    /**
     * The available context.
     */
    public final Context context;

    /**
     * The device information provider.
     */
    public final DeviceInfo deviceInfo;

    /**
     * The submitter of asynchronous tasks.
     */
    public final ExecutorService executor;

    /**
     * The provider of ad configuration.
     */
    public final ConfigProvider2 adConfig;
    /**
     * Activity shared by all loaders; onActivityChanged sets it, and createAd and loadBanner read
     * it. While it is null, no ad is loaded.
     */
    public static Activity currentActivity;

    /**
     * Stores the new activity, then walks the tracked sessions. A live session is resumed with a
     * non-null activity and paused when the activity is null. Cleared references are gathered and
     * removed after the loop, so the set is not changed while it is iterated. Locks are taken in
     * the order class, activityLock, sessionRefs.
     */
    public static synchronized void onActivityChanged(Activity activity) {
        synchronized(activityLock){
            currentActivity = activity;
        synchronized (sessionRefs) {
            Set<WeakReference<MobfoxAdSession>> toRemove = new HashSet<WeakReference<MobfoxAdSession>>();
            for (WeakReference<MobfoxAdSession> right : sessionRefs) {
                MobfoxAdSession ses = right.get();
                if (ses == null) {
                    toRemove.add(right);
                } else {
                    if (activity != null && ses != null) {
                        ses.resumeActivity(activity);
                    } else {
                        log.debug("YuMe activity null");
                        if (ses != null) {
                            ses.pauseActivity();
                        }
                    }
                }
            }
            sessionRefs.removeAll(toRemove);
        }
        }
    }

    /**
     * Does nothing; createAd still calls it with the parsed GDPR flags.
     */
    public void applyGdpr(Map<String, String> config, boolean gdprApplies, boolean hasConsent) {

    }

    /**
     * The ad unit id used for the last initialization.
     */
    public String adUnitId;
    /**
     * Keyword from the last initialization; initVerve compares it with the new keyword to decide
     * whether to initialize again.
     */
    public String keyword;

    /**
     * Weak references to the sessions created here, guarded by the set's own monitor;
     * onActivityChanged prunes the cleared ones.
     */
    public static Set<WeakReference<MobfoxAdSession>> sessionRefs = new HashSet<WeakReference<MobfoxAdSession>>();


    /**
     * Constructs a new Verve ad loader.
     *
     * @param context    the available context
     * @param deviceInfo the device information provider
     * @param provider   the configuration provider
     * @param executor   the submitter of asynchronous tasks
     */
    public VerveAdLoader(final Context context, final DeviceInfo deviceInfo, final ConfigProvider2 provider, final ExecutorService executor) {
        this.adConfig = provider;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.executor = executor;
    }

    public static Logger2 getLogger() {
        return log;
    }

    public static DeviceInfo getDeviceInfo(VerveAdLoader loader) {
        return loader.deviceInfo;
    }

    public static Context getContext(VerveAdLoader loader) {
        return loader.context;
    }

    /**
     * Creates a new ad.
     *
     * @param type the type of ad
     */
    @Override
    public AdCallbackMarker createAd(AdSpec type, Map<String, String> properties) {
        log.debug("loading verve ad " + type);
        try {

            // The config string is fetched from the provider and parsed into a map on every call.
            Map<String, String> adConfigT = ConfigParser.parse(adConfig.getConfigSupplier().get().getConfigString());

            // The copy leaves the caller's map untouched, and config entries then override caller
            // entries that have the same key.
            properties = new HashMap<String, String>(properties);
            properties.putAll(adConfigT);
            // Each rejection returns its own result type: phones when IGNORE_ON_PHONE is "true",
            // tablets when IGNORE_ON_TABLET is "true", then the config-range and version checks.
            if ("true".equals(adConfigT.get("IGNORE_ON_PHONE")) && !deviceInfo.isTablet()) {
                return new VerveBridge(this);
            }
            if ("true".equals(adConfigT.get("IGNORE_ON_TABLET")) && deviceInfo.isTablet()) {
                return new SessionListenerAdapter(this);
            }
            // Ensure the ad is allowed.
            if (!AdUtils.isCvInRange(adConfigT)) {
                return new VerveHolder(this);
            }

            if (!AdUtils.isVersionAllowed(deviceInfo, adConfigT)) {
                return new WrongDeviceResult(this);
            }

            String myZoneId = adConfigT.get("VERVE_ZONE_ID");
            String myAdUnitId = adConfigT.get("VERVE_AD_UNIT_ID");

            log.debug("VERVE IDS = " + myZoneId + " " + myAdUnitId);

            String NATIVE_MODE = adConfigT.get("NATIVE_MODE");
            if (NATIVE_MODE != null) {
                Boolean.parseBoolean(NATIVE_MODE);
            }

            log.debug("myActivity = " + currentActivity);
            Activity myActivity = null;
            // Read under activityLock, the same monitor onActivityChanged writes under.
            synchronized(activityLock) {
                myActivity = currentActivity;
            }
            if (myActivity == null) {
                log.error("no activity set for ZPLAY");
                return new AdSourceHolder(this);
            }

            String SKIP_VERSIONS_LESS_THAN = adConfigT.get("SKIP_VERSIONS_LESS_THAN");
            // Without SKIP_VERSIONS_LESS_THAN the minimum is 16, so SDK_INT 15 gets
            // VersionTooLowResult. A non-numeric value throws and ends in the outer catch, which
            // returns VerveHolder2.
            if(SKIP_VERSIONS_LESS_THAN == null){
               SKIP_VERSIONS_LESS_THAN = "16";
            }

            if (Build.VERSION.SDK_INT < Integer.parseInt(SKIP_VERSIONS_LESS_THAN)){
                return new VersionTooLowResult(this);
            }

            // The config's VERVE_AD_UNIT_ID is passed as the adUnitId argument, while initVerve
            // reads its unit from the merged properties.
            initVerve(myActivity, myAdUnitId, properties);

            // GDPR Consent
            boolean gdprConsentAvail = Boolean.parseBoolean(properties.get("GDPR_CONSENT_AVAILABLE"));
            boolean gdprApplies = Boolean.parseBoolean(properties.get("GDPR_APPLIES"));
            applyGdpr(properties, gdprApplies, gdprConsentAvail);
            // COPPA and test mode are set on every call, with false when the key is absent, so a
            // value from an earlier call is overwritten.
            if (properties.containsKey("COPPA")) {
                AdSdk.setCoppaEnabled(Boolean.parseBoolean(properties.get("COPPA")));
            } else {
                AdSdk.setCoppaEnabled(false);
            }

            if (properties.containsKey("VERVE_TEST_MODE")) {
                log.debug("verve test mode enabled");
                AdSdk.setTestMode(Boolean.parseBoolean(properties.get("VERVE_TEST_MODE")));
            } else {
                log.debug("verve test mode disabled");
                AdSdk.setTestMode(false);
            }

            // Verbose logging is only ever switched on here, never back off.
            if ((properties.containsKey("SHOW_LOGS") && Boolean.parseBoolean(properties.get("SHOW_LOGS")))
                    || CoreValues.isDevEnvironment()) {
                AdSdk.setLogLevel(Logger.Level.verbose);
            }

            // User data.
            if (properties.containsKey("USER_DATA_GENDER")) {
                // Gender is set only for "m" or "f" in either case; any other value makes no SDK
                // call.
                if (properties.get("USER_DATA_GENDER").equalsIgnoreCase("m")) {
                    AdSdk.setGender("male");
                } else if (properties.get("USER_DATA_GENDER").equalsIgnoreCase("f")) {
                    AdSdk.setGender("female");
                }
            }
            try {
                if (properties.containsKey("USER_DATA_AGE")) {
                    AdSdk.setAge(properties.get("USER_DATA_AGE"));
                }
            } catch (Exception e) {
                log.exception("mintegral ERROR", e);
            }

            if (properties.containsKey("VERVE_KEYWORDS")) {
                try {
                    AdSdk.setKeywords(properties.get("VERVE_KEYWORDS"));
                } catch (Exception e) {
                    log.exception("mintegral ERROR", e);
                }
            }

            String zoneID = myZoneId;

            switch (type) {
                case REWARDED_VIDEO_TABLET:
                case REWARDED_VIDEO:
                case VIDEO_TABLET:
                case VIDEO:
                case NATIVE:
                case STATIC_INTERSTITIAL:

                    final ObservableStringMap stringMap = new ObservableStringMap(new HashMap<String, String>(properties));

                    // Without VERVE_ZONE_ID, the video types default to zone "4", and NATIVE or
                    // STATIC_INTERSTITIAL default to "3".
                    if (zoneID == null) {
                        switch (type) {
                            case REWARDED_VIDEO_TABLET:
                            case REWARDED_VIDEO:
                            case VIDEO_TABLET:
                            case VIDEO:
                                zoneID = "4";
                                break;
                            default:
                                zoneID = "3";
                        }
                    }

                    final MobfoxAdSession sessionizer = new MobfoxAdSession(deviceInfo, context, zoneID, stringMap, type, executor);
                    // Registered weakly so onActivityChanged can reach this session without
                    // keeping it alive.
                    synchronized (sessionRefs) {
                        sessionRefs.add(new WeakReference<MobfoxAdSession>(sessionizer));
                    }
                    // Any earlier session state is ended before a new one starts, and the session
                    // is then bound to the current activity.
                    sessionizer.endSession();
                    sessionizer.startSession();
                    sessionizer.resumeActivity(myActivity);
                    StopWatch watch = new StopWatch();
                    watch.start();

                    // Polls every 10 ms with no time limit. The loop ends only when the session is
                    // ready, when it is showing, or when the thread is interrupted.
                    while (true) {
                        log.debug("verve  refresh while (true)");
                        log.debug("verve  refresh sessionizer.isAdAvailable()");
                        // Readiness is checked first, so when both conditions hold,
                        // ZoneConfigHolder is returned.
                        if (sessionizer.isReady()) {

                            log.debug("verve refresh  sessionizer.failedLoad()");
                            return new ZoneConfigHolder(this);
                        }
                        if (sessionizer.isShowing()) {
                            FrameLayout layout = new FrameLayout(context);
                            log.debug("verve  refresh new FrameLayout(context)");
                            StartListener startCallback = new StartListener(this);
                            InterstitialAdHolder session = sessionizer.getSession();


                            log.debug("verve  refresh after onStart");
                            // The showing ad is returned with its creation time, a start listener,
                            // a wrapper around a new FrameLayout, the observable property copy,
                            // and listeners bound to the session.
                            return new AdInstance(System.currentTimeMillis(), startCallback,
                                    new RootViewWrapper(deviceInfo, layout),
                                    stringMap,
                                    new CompositeListener(this, session),
                                    new ActivityRefreshCallback2(this, sessionizer),
                                    sessionizer.getSession());
                        }

                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {

                            return new VerveBridge2(this);
                        }
                    }

                // MREC uses 300x250 on phones and tablets alike, with default zone "5".
                case STATIC_MREC:
                    if (deviceInfo.isTablet()) {
                        return loadBanner(AdSize.SIZE_300x250, properties,"5");
                    } else {
                        return loadBanner(AdSize.SIZE_300x250, properties,"5");
                    }
                // Banners use 728x90 on tablets and 320x50 on phones, with default zone "2".
                case STATIC_BANNER:
                    if (deviceInfo.isTablet()) {
                        return loadBanner(AdSize.SIZE_728x90, properties,"2");
                    } else {
                        return loadBanner(AdSize.SIZE_320x50, properties,"2");
                    }

                default:
                    return new VerveHolder2(this);
            }


        } catch (Throwable e) {
            log.error("failed to load Zplay ad " + e.getLocalizedMessage());
            log.exception("ERROR: " + e.getMessage(), e);
        }

        return new VerveHolder2(this);
    }

    /**
     * Reinitializes the SDK only when the unit id or keyword has changed. The unit comes from
     * config and the keyword from the adUnitId argument; if either is null, nothing happens.
     * isInit is true only before any unit has been stored. The fields are updated before
     * SdkInitTask is posted to the UI thread, so a repeat with the same pair, compared ignoring
     * case, is skipped: ("A","k") followed by ("a","K") posts once.
     */
    public final void initVerve(final Activity myActivity, final String adUnitId, Map<String, String> config) {
        log.debug("verve init");
        String myAdUnit = config.get("VERVE_AD_UNIT_ID");
        String myKeyword = adUnitId;

        if (myAdUnit == null) {
            log.error("no ad unit id");
            return;
        }
        if (myKeyword == null) {
            log.error("no ad keyword");
            return;
        }

        boolean isInit = false;
        if (this.adUnitId == null) {
            isInit = true;
        }

        if (!myAdUnit.equalsIgnoreCase(this.adUnitId) || !myKeyword.equalsIgnoreCase(this.keyword)) {
            this.keyword = myKeyword;
            this.adUnitId = myAdUnit;

            myActivity.runOnUiThread(new SdkInitTask(this, isInit, myKeyword, myActivity));
        }
    }

    /**
     * Posts a VerveBannerTask to the device handler and blocks until the task pushes a result into
     * value. Without a current activity it returns VerveHolder3 at once. The zone falls back to
     * defaultZone when VERVE_ZONE_ID is absent.
     */
    public final AdCallbackMarker loadBanner(AdSize type, Map<String, String> properties, String defaultZone) {
        final BaseQueue value = new BannerResultQueue(this);
        final BaseQueue interruptState = new BaseQueue();
        // Starts as false and becomes true only when the wait below is interrupted.
        interruptState.push(false);


        Activity myActivity = currentActivity;

        if (myActivity == null) {
            log.warn("activity null returning no ad");
            return new VerveHolder3(this);
        }


        String zoneID = properties.get("VERVE_ZONE_ID");
        if (zoneID == null) {
            zoneID = defaultZone;
        }

        deviceInfo.getHandler().post(new VerveBannerTask(this, properties, myActivity, type, zoneID, value));

        // Wait until the banner task has delivered a result.
        synchronized (value) {
            // Waits in 20 ms slices while holding value's monitor; wait releases the monitor so
            // the task can deliver. The loop has no overall time limit.
            while (value.peek() == null) {
                boolean wasInterrupted = false;
                try {
                    value.wait(20);
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
                // An interrupt abandons the wait and returns BannerInterruptedResult instead of a
                // banner.
                if (wasInterrupted) {
                    interruptState.push(true);
                    log.error("verve banner interrupted during refresh");
                    return new BannerInterruptedResult(this);
                }
            }
        }

        // Reaching this point means peek() returned non-null, and that queued result is returned
        // as the ad unit.
        AdCallbackMarker unit = (AdCallbackMarker) value.peek();
        log.debug("verve banner returning ad unit " + unit);
        return (AdCallbackMarker) value.peek();
    }

    /**
     * Static monitor guarding the reads and writes of currentActivity in onActivityChanged and
     * createAd.
     */
    public static final Object activityLock = new Object();
}
