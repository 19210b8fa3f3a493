/*
 * Builds StartApp ads. createAd merges the configured network parameters over the caller's,
 * screens by device type, configured range and version, and requires the static activity. It then
 * starts SDK init on the UI thread, sets user consent and checks the Android SDK level. The AdSpec
 * then picks the path. Banners and MRECs post a loading task to the main thread and block in a 20
 * ms wait loop on a result queue. Interstitials and video either do the same through
 * NativeAdLoadRunnable in native mode, or poll an AdSession3 that setActivity can reach through
 * the weak pendingSessions set.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welrenex.android.configuration.AdSpec;
import com.welrenex.sautils.sdk.adsbase.saAd;
import com.welrenex.sautils.sdk.adsbase.saSDK;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class StartAppAdLoader implements AdFactory {

    public final DeviceInfo deviceInfo;
    public final ConfigProvider2 configProvider;
    public final Context context;
    public final ExecutorService executor;

    public StartAppAdLoader(final Context context,
                            final DeviceInfo deviceInfo,
                            final ConfigProvider2 configProvider,
                            final ExecutorService executor) {
        super();
        this.configProvider = configProvider;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.executor = executor;
    }

    public static final Logger2 logger = LoggerFactory.create(StartAppAdLoader.class);

    public static Logger2 getLogger() {
        return logger;
    }

    /**
     * These static accessors expose the loader's state to its helper tasks, which receive the
     * loader as an argument.
     */
    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static Activity getActivity() {
        return currentActivity;
    }

    public static boolean setSdkInitialized(boolean sdkInitialized) {
        StartAppAdLoader.sdkInitialized = sdkInitialized;
        return sdkInitialized;
    }

    public static Context getContext(StartAppAdLoader loader) {
        return loader.context;
    }

    public static DeviceInfo getDeviceInfo(StartAppAdLoader loader) {
        return loader.deviceInfo;
    }

    /**
     * Static and shared by every instance; changed only through setSdkInitialized, which returns
     * the value it stored.
     */
    public static boolean sdkInitialized = false;

    /**
     * Fixed when the class is loaded; createAd passes it to saSDK.setUserConsent as the consent
     * time on every call.
     */
    public final static long startTime = System.currentTimeMillis();

    /**
     * Overwritten by every createAd call that reaches the app-id lookup, so it reflects the latest
     * such call.
     */
    public String appId;



    /**
     * Blocks the calling thread until StartAppAdHost puts a result into resultQueue.
     */
    public final AdCallbackMarker loadBannerInBackground(final int width, final int height, final Map<String, String> requestParams) {
        final BaseQueue<AdCallbackMarker> resultQueue = new SynchronizedQueue(this);

        final BaseQueue<Boolean> interrupted = new BaseQueue<Boolean>();

        interrupted.push(false);

        // Checked before posting, so with no activity nothing is posted to the UI thread and
        // NoActivityBannerAd is returned at once.
        if (getActivity() == null) {
            getLogger().warn("activity null returning no ad");
            return new NoActivityBannerAd(StartAppAdLoader.this);
        }

        UiThreadRunner.runOnUiThread(new StartAppAdHost(this, requestParams, resultQueue));

        synchronized (resultQueue) {
            // wait(20) times out every 20 ms and peek() is re-checked, so a result pushed without
            // notify is still seen within about 20 ms.
            while (resultQueue.peek() == null) {
                boolean gotInterrupt = false;
                try {
                    resultQueue.wait(20);
                } catch (InterruptedException e) {
                    gotInterrupt = true;
                }
                // An interrupt ends the wait with InterruptedBannerAd; a result the UI task pushes
                // afterwards is not read by this call.
                if (gotInterrupt) {
                    interrupted.push(true);
                    getLogger().error("Interrupted during refresh");
                    return new InterruptedBannerAd(this);
                }
            }
        }

        final AdCallbackMarker val = resultQueue.peek();

        getLogger().debug("returning ad unit " + val);

        // The result is the head the UI task left in the queue; peek() does not remove it.
        return resultQueue.peek();
    }

    /**
     * Same wait-and-peek scheme as loadBannerInBackground, but it posts BannerRequestTask to the
     * device's main handler and returns MREC-specific ads. The caller must not be the main thread,
     * since the posted task could not run while this loop blocks it.
     */
    public final AdCallbackMarker loadBannerOnMainThread(final int width, final int height, final Map<String, String> requestParams) {
        final BaseQueue<AdCallbackMarker> resultQueue = new SynchronizedResultQueue(this);

        final BaseQueue<Boolean> interrupted = new BaseQueue<Boolean>();

        interrupted.push(false);

        if (getActivity() == null) {
            getLogger().warn("activity null returning no ad");
            return new NoActivityMrecAd(StartAppAdLoader.this);
        }

        deviceInfo.getMainHandler().post(new BannerRequestTask(this, requestParams, resultQueue));

        synchronized (resultQueue) {
            while (resultQueue.peek() == null) {
                boolean gotInterrupt = false;
                try {
                    resultQueue.wait(20);
                } catch (InterruptedException e) {
                    gotInterrupt = true;
                }
                if (gotInterrupt) {
                    interrupted.push(true);
                    getLogger().error("Interrupted during refresh");
                    return new InterruptedMrecAd(this);
                }
            }
        }

        final AdCallbackMarker val = resultQueue.peek();

        getLogger().debug("returning ad unit " + val);

        return resultQueue.peek();
    }

    /**
     * Weak references to interstitial sessions; setActivity prunes cleared ones, and access is
     * synchronized on the set itself.
     */
    public static Set<WeakReference<AdSession3>> pendingSessions = new HashSet<WeakReference<AdSession3>>();

    public static final Object activityLock = new Object();

    public static Activity currentActivity;

    /**
     * Same scheme as AppLovinAdLoader.setActivity. It stores the activity, then either pushes it
     * to each live AdSession3 or, when it is null, clears it from each. Cleared references are
     * removed only after the loop, and activityLock is taken before pendingSessions.
     */
    public synchronized static void setActivity(final Activity activity) {
        synchronized (activityLock) {
            currentActivity = activity;
            synchronized (pendingSessions) {
                final Set<WeakReference<AdSession3>> deletes = new HashSet<WeakReference<AdSession3>>();

                for (final WeakReference<AdSession3> session : pendingSessions) {
                    final AdSession3 sM = session.get();
                    if (sM == null) {
                        deletes.add(session);
                    } else if (activity != null && sM != null) {
                        sM.setActivity(activity);
                    } else {
                        getLogger().debug("YuMe activity null");

                        if (sM != null) {
                            sM.clearActivity();
                        }
                    }
                }

                pendingSessions.removeAll(deletes);
            }
        }
    }

    public final void initStartApp(final Activity activity, final String appId) {
        // runOnUiThread runs the initializer at once when called on the UI thread and otherwise
        // queues it, so SDK init may still be pending when createAd returns.
        activity.runOnUiThread(new StartAppInitializer(this, activity, appId));
    }

    public final AdCallbackMarker loadInterstitialAd(final Map<String, String> params) {

        final BaseQueue<AdCallbackMarker> resultQueue = new SynchronizedResultQueue3(this);

        final BaseQueue<Boolean> interrupted = new BaseQueue<Boolean>();

        interrupted.push(false);

        final Activity activity;
        // The activity is read under activityLock so this call sees the value the last setActivity
        // stored.
        synchronized (activityLock) {
            activity = currentActivity;
        }

        if (activity == null) {
            getLogger().warn("activity null returning no ad");
            return new AdDelegateHolder(this);
        }


        // The load runs on a handler bound to the main looper, so, as in loadBannerOnMainThread,
        // the caller must not be the main thread while the loop below waits.
        final SafeHandler handler = new SafeHandler(Looper.getMainLooper());

        handler.post(new NativeAdLoadRunnable(this, params, resultQueue));
        StopWatch watch = new StopWatch();

        watch.start();

        synchronized (resultQueue) {
            while (resultQueue.peek() == null) {
                boolean gotInterrupt = false;
                try {
                    // Polls every 20 ms until NativeAdLoadRunnable leaves a result; an interrupt
                    // returns InterruptedStartAppAd instead.
                    resultQueue.wait(20);
                } catch (InterruptedException e) {
                    gotInterrupt = true;
                }
                if (gotInterrupt) {
                    interrupted.push(true);
                    getLogger().error("Interrupted during refresh");
                    return new InterruptedStartAppAd(this);
                }
            }
        }

        final AdCallbackMarker val = resultQueue.peek();

        getLogger().debug("startapp returning ad unit " + val);

        return resultQueue.peek();
    }

    @Override
    public AdCallbackMarker createAd(final AdSpec creationSpec, final Map<String, String> params) {
        try {

            final Map<String, String> networkKeys = ConfigParser.parse(configProvider.getConfig().get().getNetworkParams());
            // Network keys are added last and override the caller's on duplicate keys; the consent
            // lookups below use this merged map.
            final Map<String, String> totalParams = new HashMap<String, String>(params);
            totalParams.putAll(networkKeys);

            // The first screening rule that matches decides the result, in the order phone,
            // tablet, range, then version.
            if ("true".equals(networkKeys.get("IGNORE_ON_PHONE")) && !deviceInfo.isTablet()) {
                return new StartAppPhoneIgnoredAd(this);
            } else if ("true".equals(networkKeys.get("IGNORE_ON_TABLET")) && deviceInfo.isTablet()) {
                return new IgnoredOnTabletAd(this);
            } else if (!AdUtils.isCvInRange(networkKeys)) {
                return new StartAppDisabledAd(this);
            } else if (!AdUtils.isVersionAllowed(deviceInfo, networkKeys)) {
                return new StartAppConsentInvalidAd(this);
            }

            appId = networkKeys.get("STARTAPP_APP_ID");

            getLogger().debug("STARTAPP_APP_ID = " + appId);

            String buff = networkKeys.get("NATIVE_MODE");
            boolean useNativeSdk = buff != null && Boolean
                    .parseBoolean(buff);

            getLogger().debug("myActivity = " + currentActivity);

            final Activity activity;

            // Read once under the lock, so init, session activity and the missing-activity check
            // all use the same activity.
            synchronized (activityLock) {
                activity = currentActivity;
            }

            if (activity == null) {
                getLogger().error("no activity set for startapp");
                return new NoActivityAd(this);
            }

            initStartApp(activity, appId);

            final String gdprAvailable = totalParams.get("GDPR_CONSENT_AVAILABLE");
            // parseBoolean yields false for a missing key, so absent GDPR data is reported as not
            // applying.
            final boolean hasConsentData = Boolean.parseBoolean(gdprAvailable);

            final String gdprApplies = totalParams.get("GDPR_APPLIES");
            final boolean gdprAppliesBool = Boolean.parseBoolean(gdprApplies);

            getLogger().debug("setting startapp gdpr. GdprApplies " + gdprAppliesBool);

            saSDK.setUserConsent(context, "pas", startTime, gdprAppliesBool);
            saAd.enableConsent(context, false);

            String temp = networkKeys.get("SKIP_VERSIONS_LESS_THAN");
            // Defaults to 16. A device at SDK 15 without the key gets StartAppSdkVersionTooLowAd.
            // A non-numeric value makes parseInt throw, and the catch below returns
            // StartAppErrorAd.
            temp = temp == null ? "16" : temp;
            if (android.os.Build.VERSION.SDK_INT < Integer.parseInt(temp)) {
                return new StartAppSdkVersionTooLowAd(this);
            }

            // A null creationSpec throws here and is caught. Any spec not listed leaves the switch
            // without returning, so createAd reaches StartAppErrorAd without logging.
            switch (creationSpec) {
                case STATIC_BANNER:
                    // The sizes match the standard 320x50 banner and 300x250 MREC, but the loaders
                    // do not use them; the size actually comes from the task they post.
                    return loadBannerInBackground(320, 50, totalParams);
                case STATIC_MREC:
                    return loadBannerOnMainThread(300, 250, totalParams);
                case VIDEO:
                case VIDEO_TABLET:
                case STATIC_INTERSTITIAL:
                    buff = networkKeys.get("NATIVE_MODE");
                    boolean nativeModeInterstitial = buff != null && Boolean
                            .parseBoolean(buff);
                    if (nativeModeInterstitial) {
                        return loadInterstitialAd(totalParams);
                    } else {
                        // The session is registered before it is started, so a setActivity call
                        // made while it loads also reaches it.
                        AdSession3 adSession = new AdSession3(deviceInfo, context, appId, totalParams, creationSpec, executor);
                        synchronized (pendingSessions) {
                            pendingSessions.add(new WeakReference<AdSession3>(adSession));
                        }
                        // The session is ended and restarted, then given the activity snapshot
                        // taken above before polling begins.
                        adSession.endSession();
                        adSession.startSession();
                        adSession.setActivity(activity);
                        StopWatch watch = new StopWatch();

                        watch.start();

                        // poll until the session has loaded or failed
                        while (true) {
                            getLogger().debug("startapp  refresh while (true)");

                            // Checked every 10 ms. isReady() returns ClickListenerAdapter, a
                            // session not yet showing keeps the loop sleeping, and a showing
                            // session is wrapped in a RewardedAd.
                            if (adSession.isReady()) {
                                getLogger().debug("startapp refresh  sessionizer.failedLoad()");
                                return new ClickListenerAdapter(this);
                            } else if (!adSession.isShowing()) {
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    // An interrupt during the sleep ends the poll with
                                    // LoadInterruptedAd.
                                    return new LoadInterruptedAd(this);
                                }
                            } else {
                                final ViewGroup viewGroup = new FrameLayout(context);

                                getLogger().debug("startapp  refresh new FrameLayout(context)");

                                final StartLogger ssc = new StartLogger(StartAppAdLoader.this);

                                getLogger().debug("startapp  refresh after onStart");
                                // The rewarded ad gets the current time as its load time, a fresh
                                // FrameLayout and its own copy of the network keys; the refresh
                                // callback keeps the AdSession3.
                                return new RewardedAd(System.currentTimeMillis(), ssc,
                                        new RootViewWrapper(deviceInfo, viewGroup), new HashMap<String, String>(networkKeys),
                                        new StartAppListener(this), new StartAppRefreshCallback(this, adSession), adSession.getSession());
                            }
                        }
                    }
            }
        } catch (Throwable thr) {
            // Any Throwable from the config, SDK or session calls is logged and falls through to
            // StartAppErrorAd.
            getLogger().error("failed to load startapp ad " + thr.getLocalizedMessage());
            getLogger().error("ERROR: " + thr.getMessage(), thr);
        }
        return new StartAppErrorAd(this);
    }

}
