/*
 * Builds AppLovin ads on request. createAd lays the configured network parameters over the
 * caller's parameters and pushes the GDPR flags into AppLovin's privacy settings. It then returns
 * a placeholder ad object for each screening case: device type, configured range, version and
 * Android SDK level. Otherwise it creates a SessionManager and records it weakly in the static
 * pendingSessions set, so that later setActivity calls reach it. When an activity is known, it
 * polls that session every 10 ms until the session yields a result. setActivity must have supplied
 * an activity first, or createAd returns a DisplayListenerAdapter.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.CoreValues;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class AppLovinAdLoader implements AdFactory {

    public final DeviceInfo deviceInfo;
    public final ConfigProvider2 configProvider;

    public final Context context;

    /**
     * Overwritten by every createAd call that gets past the screening checks, so sdkKey, zoneId
     * and sessionToken reflect the latest such call on this instance.
     */
    public String sdkKey;

    public String sessionToken = null;

    public String zoneId = null;

    public AppLovinAdLoader(final Context context,
                            final DeviceInfo deviceInfo,
                            final ConfigProvider2 configProvider) {
        super();
        this.configProvider = configProvider;
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    public static final Logger2 logger = LoggerFactory.create(AppLovinAdLoader.class);

    public static Logger2 getLogger() {
        return logger;
    }

    /**
     * Static, so one activity is shared by every loader instance; it stays null until setActivity
     * is called.
     */
    public static Activity currentActivity;

    public static final Object activityLock = new Object();

    /**
     * Set to true under activityLock by the first createAd call that sees it false, so only that
     * call submits AppLovinInitTask to a new single-thread executor.
     */
    public static boolean executorStarted = false;

    /**
     * Records the activity, then pushes it to each live pending session. With a null activity it
     * calls clearActivity on each session instead. The nesting takes activityLock first, then
     * pendingSessions.
     */
    public synchronized static void setActivity(final Activity activity) {
        synchronized (activityLock) {
            currentActivity = activity;
            synchronized (pendingSessions) {
                // Cleared weak references are collected here and removed only after the loop,
                // because removing from the HashSet while iterating it would throw
                // ConcurrentModificationException.
                final Set<WeakReference<SessionManager>> deletes = new HashSet<WeakReference<SessionManager>>();

                for (final WeakReference<SessionManager> session : pendingSessions) {
                    final SessionManager sM = session.get();
                    if (sM == null) {
                        deletes.add(session);
                    } else if (activity != null && sM != null) {
                        sM.setActivity(activity);
                    } else {
                        getLogger().debug("AppLovin activity null");

                        if (sM != null) {
                            sM.clearActivity();
                        }
                    }
                }

                pendingSessions.removeAll(deletes);
            }
        }
    }

    /**
     * When GDPR does not apply, AppLovin is told consent is true regardless of hasUserConsent;
     * only when it applies is the passed flag used.
     */
    public final void setGdprConsent(final boolean isApplies, final boolean hasUserConsent) {
        if (isApplies) {
            AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, context);
        } else {
            AppLovinPrivacySettings.setHasUserConsent(true, context);
        }
    }

    /**
     * Holds weak references, so sessions no longer referenced elsewhere can be collected;
     * setActivity prunes the cleared entries. Access is synchronized on the set itself.
     */
    public static Set<WeakReference<SessionManager>> pendingSessions = new HashSet<WeakReference<SessionManager>>();

    @Override
    public AdCallbackMarker createAd(final AdSpec creationSpec, final Map<String, String> params) {
        try {

            // Network keys are added last, so on a duplicate key the configured value wins over
            // the caller's. The GDPR lookups below read this merged map, but the screening and
            // AppLovin keys read networkKeys only.
            Map<String, String> networkKeys = ConfigParser.parse(configProvider.getConfig().get().getNetworkParams());
            Map<String, String> allParams = new HashMap<String, String>(params);
            allParams.putAll(networkKeys);

            String gdprApplies = allParams.get("GDPR_APPLIES");
            String consentAvailable = allParams.get("GDPR_CONSENT_AVAILABLE");

            // Boolean.parseBoolean returns false for a missing key (null) or any text other than
            // "true" in any case, so absent GDPR data means "does not apply".
            final boolean hasConsentData = Boolean.parseBoolean(consentAvailable);
            final boolean isApplies = Boolean.parseBoolean(gdprApplies);

            setGdprConsent(isApplies, hasConsentData);

            // Screening runs in this order and the first match wins. For example, a phone with
            // IGNORE_ON_PHONE "true" gets PhoneIgnoredAd even if the range check would also fail.
            if ("true".equals(networkKeys.get("IGNORE_ON_PHONE")) && !deviceInfo.isTablet()) {
                return new PhoneIgnoredAd(this);
            } else if ("true".equals(networkKeys.get("IGNORE_ON_TABLET")) && deviceInfo.isTablet()) {
                return new AppLovinTabletIgnoredAd(this);
            } else if (!AdUtils.isCvInRange(networkKeys)) {
                return new AppLovinDisabledAd(this);
            } else if (!AdUtils.isVersionAllowed(deviceInfo, networkKeys)) {
                return new ConsentInvalidAd(this);
            }

            sdkKey = networkKeys.get("APPLOVIN_SDK_KEY");
            zoneId = networkKeys.get("APPLOVIN_ZONE_ID");

            String temp = networkKeys.get("NATIVE_MODE");
            boolean useNativeSdk = temp != null && Boolean
                    .parseBoolean(temp);

            temp = networkKeys.get("DONT_CHECK_LOADED");
            // Unlike NATIVE_MODE, a missing DONT_CHECK_LOADED defaults to true; "false" or any
            // non-"true" text gives false.
            boolean dontCheckLoaded = temp != null ? Boolean
                    .parseBoolean(temp) : true;

            boolean result = CoreValues.startMuted();
            temp = networkKeys.get("START_MUTED");
            // A configured START_MUTED overrides the engine default from CoreValues.startMuted();
            // the result is applied to the shared AppLovinSdk settings before the session is
            // built.
            boolean startMuted = temp != null ? Boolean
                    .parseBoolean(temp) : result;
            final AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(context);
            appLovinSdk.getSettings().setMuted(startMuted);

            sessionToken = deviceInfo.getSessionToken();

            getLogger().debug("APPLOVIN_SDK_KEY = " + sdkKey);
            getLogger().debug("APPLOVIN_ZONE_ID = " + zoneId);
            getLogger().debug("NATIVE_MODE = " + useNativeSdk);

            String skipVersions = networkKeys.get("SKIP_VERSIONS_LESS_THAN");

            // Defaults to 16. A device at SDK 15 with no key gets SdkVersionTooLowAd, and with
            // "21" a device at SDK 19 does too. A non-numeric value makes parseInt throw, which
            // the outer catch turns into ErrorAd.
            skipVersions = skipVersions == null ? "16" : skipVersions;

            if (android.os.Build.VERSION.SDK_INT < Integer.parseInt(skipVersions)) {
                return new SdkVersionTooLowAd(this);
            }

            getLogger().debug("AppLovin refresh sessionizer == null");
            getLogger().debug("activity = " + currentActivity);

            final SessionManager sessionizer = new SessionManager(deviceInfo, context, sdkKey, zoneId, networkKeys, creationSpec, dontCheckLoaded);

            synchronized (pendingSessions) {
                // Registered before the activity check, so even a session created while no
                // activity is known receives the next setActivity call.
                pendingSessions.add(new WeakReference<SessionManager>(sessionizer));
            }

            // The static field is read once into a local, so the rest of this call works with one
            // activity even if setActivity replaces it meanwhile.
            final Activity current = currentActivity;

            if (current != null) {

                synchronized (activityLock) {
                    if (!executorStarted) {
                        executorStarted = true;
                        Executors.newSingleThreadExecutor().execute(new AppLovinInitTask(this, current));
                    }
                }

                getLogger().debug("AppLovin refresh  activity != null");

                sessionizer.setActivity(current);


                // The session is ended and then started again before its wrapper is read; sesh is
                // the wrapper present right after startSession.
                sessionizer.endSession();
                sessionizer.startSession();
                AppLovinAdWrapper sesh = sessionizer.session;

                final StopWatch watch = new StopWatch();

                watch.start();

                // poll until the session has loaded or failed
                while (true) {
                    getLogger().debug("AppLovin  refresh while (true)");

                    if (sesh != null) {

                        // While isReady() is true the loop returns AppLovinLoadFailedAd
                        // immediately, before any reward or display check.
                        if (sesh.isReady()) {
                            return new AppLovinLoadFailedAd(this);
                        }

                        if (sesh.isRewardReady()) {
                            getLogger().debug("AppLovin  refresh sessionizer.isAdAvailable() " + creationSpec);
                            // Once isRewardReady() is true, the result is chosen by mode and spec:
                            // native mode wins over the spec, static banner and MREC specs use
                            // showBanner, and every other spec gets an InterstitialAd2.
                            if (useNativeSdk)
                                return sesh.showNative();
                            else if ((creationSpec == AdSpec.STATIC_BANNER || creationSpec == AdSpec.STATIC_MREC)) {
                                getLogger().debug("AppLovin  refresh sessionizer.isAdAvailable() " + creationSpec);

                                final AdCallbackMarker bad = sesh.showBanner();

                                // A null from showBanner is replaced with AppLovinNoBannerAd, so
                                // callers never get null here.
                                return bad == null ? new AppLovinNoBannerAd(this) : bad;
                            } else if (sesh.isReady()) {
                                getLogger().debug("AppLovin refresh  sessionizer.failedLoad()");
                                return new ForwardingAdapter2(this);
                            } else {
                                final ViewGroup viewGroup = new FrameLayout(context);

                                getLogger().debug("AppLovin  refresh new FrameLayout(context)");

                                final AdStartCallback ssc = new AdStartCallback(this);

                                getLogger().debug("AppLovin  refresh after onStart");
                                // The interstitial gets the current time as its load time, a fresh
                                // FrameLayout wrapped for the device and its own copy of the
                                // network keys.
                                return new InterstitialAd2(System.currentTimeMillis(), ssc,
                                        new RootViewWrapper(deviceInfo, viewGroup), new HashMap<String, String>(networkKeys),
                                        new EmptyAdListener3(this), new AppLovinRefreshCallback(this, sesh), sesh);
                            }
                        }
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        // An interrupt during the 10 ms sleep ends the wait with
                        // AppLovinInterruptedAd rather than rethrowing.
                        return new AppLovinInterruptedAd(this);
                    }
                }
            } else {
                getLogger().debug("no activity attached, returning no ad");
                return new DisplayListenerAdapter(this);
            }
        } catch (Throwable thr) {
            // Any Throwable, including runtime errors from the config or SDK calls, is logged here
            // and falls through to ErrorAd.
            getLogger().error("failed to load AppLovin ad " + thr.getLocalizedMessage());
            getLogger().error("ERROR: " + thr.getMessage(), thr);
        }
        return new ErrorAd(this);
    }

}
