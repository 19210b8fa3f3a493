/*
 * Builds AdColony ads for the ad factory interface. createAd merges custom and configured
 * parameters and returns a marker callback when the ad is skipped, misconfigured or cannot be
 * shown. Otherwise it configures the AdColony SDK and requests either a 320x50 banner or an
 * interstitial, blocking the calling thread while it polls for a result. Every instance shares
 * static state: the current activity, the set of configured zone IDs and weak references to live
 * interstitial holders. setActivity updates that state whenever the hosting activity changes, and
 * createAd returns NoActivityCallback while the activity is null.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.welrenex.android.configuration.AdSpec;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdColonyAdapter implements AdFactory {

    public static final Logger2 log = LoggerFactory.create(AdColonyAdapter.class);
    public final Context context;
    /**
     * Static, so one activity serves every adapter instance; setActivity writes it, and createAd
     * and requestBannerAd read it.
     */
    public static Activity activity;
    public final ConfigProvider2 configProvider;
    public final DeviceInfo settings;

    /**
     * Only grows: each configureAdColony call adds its zone, and the SDK is always configured with
     * every zone seen so far.
     */
    public static Set<String> configuredZoneIds = new HashSet<>();

    public AdColonyAdapter(Context context, DeviceInfo settings, ConfigProvider2 configProvider) {
        this.configProvider = configProvider;
        this.context = context;
        this.settings = settings;
    }

    /**
     * Weak references let finished holders be garbage-collected; setActivity prunes entries whose
     * referent is gone.
     */
    public static Set<WeakReference<AdColonyInterstitialHolder>> adWeakRefs = new HashSet<>();
    public static final Object lock = new Object();

    /**
     * Takes three monitors in a fixed order (the class, then lock, then adWeakRefs); new code that
     * takes these monitors in another order can deadlock against this method.
     */
    public static synchronized void setActivity(Activity currentActivity) {
        synchronized (lock) {
            AdColonyAdapter.activity = currentActivity;
            synchronized (adWeakRefs) {
                // Cleared references are gathered and removed after the loop, because removing
                // from a HashSet during for-each iteration throws ConcurrentModificationException.
                Set<WeakReference<AdColonyInterstitialHolder>> toClean = new HashSet<>();
                for (WeakReference<AdColonyInterstitialHolder> wr : adWeakRefs) {
                    AdColonyInterstitialHolder e = wr.get();
                    if (e == null) {
                        toClean.add(wr);
                        continue;
                    }
                    // A null activity is passed to each live holder as clearActivity, so holders
                    // do not keep showing against an activity that has gone.
                    if (currentActivity != null && e != null) {
                        e.setActivity(currentActivity);
                    } else {
                        log.debug("Adcolony activity null");
                        if (e != null) {
                            e.clearActivity();
                        }
                    }
                }
                adWeakRefs.removeAll(toClean);
            }
        }
    }

    @Override
    public AdCallbackMarker createAd(AdSpec spec, Map<String, String> customParameters) {
        try {
            final TerminationType state = configProvider.getConfig().get();
            Map<String, String> params = ConfigParser.parse(state.getAdParameters());
            // Config parameters are put last, so they override custom ones with the same key.
            // Example: custom IGNORE_ON_PHONE=true with config IGNORE_ON_PHONE=false merges to
            // false, and a phone is not skipped.
            Map<String, String> copyParams = new HashMap<>(customParameters);
            copyParams.putAll(params);
            if ("true".equals(copyParams.get("IGNORE_ON_PHONE")) && !settings.isTablet()) {
                return new ForwardingListener(this);
            }

            if ("true".equals(copyParams.get("IGNORE_ON_TABLET")) && settings.isTablet()) {
                return new TabletIgnoredCallback(this);
            }
            // The range and version checks read only the config parameters, not the merged map.
            if (!AdUtils.isCvInRange(params)) {
                return new DelegateHolder(this);
            }

            if (!AdUtils.isVersionAllowed(settings, params)) {
                return new ListenerAdapterA(this);
            }

            // Zone and app IDs also come only from config. AD_COLONY_ZONE_IDS may be null, because
            // only the single zone ID and the app ID are required.
            String zoneId = params.get("AD_COLONY_ZONE_ID");
            String zoneIdSet = params.get("AD_COLONY_ZONE_IDS");
            String appId = params.get("AD_COLONY_APP_ID");
            if (zoneId == null || appId == null) {
                log.debug("no ZONE_ID or APP_ID " + zoneId + " " + appId);
                return new AdCallbackWrapper(this);
            }
            log.debug("ZONE_ID APP_ID " + zoneId + " " + appId);

            // Boolean.parseBoolean yields false for a missing key or any text other than "true"
            // (case ignored), so absent GDPR values mean GDPR does not apply and there is no
            // consent.
            boolean gdprConsentAvailable = Boolean.parseBoolean(copyParams.get("GDPR_CONSENT_AVAILABLE"));
            boolean gdprApplies = Boolean.parseBoolean(copyParams.get("GDPR_APPLIES"));
            // Read once into a local so the null check and configureAdColony see the same activity
            // even if setActivity runs meanwhile.
            Activity currentActivity = activity;
            if (currentActivity == null) {
                return new NoActivityCallback(this);
            }

            configureAdColony(appId, zoneId, gdprApplies, gdprConsentAvailable, currentActivity);
            if (spec == AdSpec.STATIC_BANNER) {
                return requestBannerAd(zoneId, 320, 50, params);
            } else {
                AdColonyInterstitialHolder holder = new AdColonyInterstitialHolder(context, zoneId, zoneIdSet, appId, gdprApplies, gdprConsentAvailable);
                // The holder is registered before it is initialized, so a setActivity call during
                // the wait below still reaches it.
                synchronized (adWeakRefs) {
                    adWeakRefs.add(new WeakReference<>(holder));
                }
                holder.initialize();
                holder.requestInterstitial();
                if (activity != null) {
                    holder.setActivity(activity);
                }
                StopWatch timer = new StopWatch();
                timer.start();
                // Polls every 10 ms. The loop ends when the holder reports ready, which returns an
                // ad, when it reports finished without being ready, which falls through to
                // NoFillCallback, or on interruption.
                while (!holder.isFinished()) {
                    try {
                        if (holder.isReady(false)) {
                            final FrameLayout frame = new FrameLayout(context);
                            AdStartLogger listener = new AdStartLogger(this);
                            AdColonyInterstitial ad = holder.getInterstitial();
                            AdColonyInterstitialAd interstitialAd = new AdColonyInterstitialAd(System.currentTimeMillis(), listener, new RootViewWrapper(settings, frame), new HashMap<>(params), new NoOpAdListener4(this), ad);
                            return interstitialAd;
                        }
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        return new InterruptedCallback(this);
                    }
                }
            }
            return new NoFillCallback(this);
        } catch (Throwable t) {
            log.error("ERROR:", t);
        }
        return new ErrorCallback(this);
    }


    public final void configureAdColony(String appId, String zoneId, boolean gdprApplies, boolean gdprConsentAvailable, Activity currentActivity) {
        log.debug("AdColony configure appId " + appId + ", zoneId " + zoneId +
                ", gdprApplies " + gdprApplies + ", consentAvailable " + gdprConsentAvailable);
        // The set is not cleared, so zones accumulate across calls. Example: configuring zone A
        // and then zone B passes both A and B on the second call, in HashSet order.
        configuredZoneIds.add(zoneId);
        String[] zoneIdSet = configuredZoneIds.toArray(new String[configuredZoneIds.size()]);
        log.debug("AdColony registered  zoneIdSet: " + Arrays.toString(zoneIdSet));
        final AdColonyAppOptions options = new AdColonyAppOptions();
        // The consent options are set only when GDPR applies. With consent the string is "1" and
        // all three privacy options are false; without consent the string is "0" and all three are
        // true.
        if (gdprApplies) {
            if (gdprConsentAvailable) {
                options.setGDPRRequired(true).setGDPRConsentString("1");
                options.setOption("forget_device", false);
                options.setOption("disable_processing", false);
                options.setOption("disable_storage", false);
            } else {
                options.setGDPRRequired(true).setGDPRConsentString("0");
                options.setOption("forget_device", true);
                options.setOption("disable_processing", true);
                options.setOption("disable_storage", true);
            }
        }
        AdColony.configure(currentActivity, options, appId, zoneIdSet);
    }

    public final AdCallbackMarker requestBannerAd(String zoneId, int w, int h, Map<String, String> params) {
        // Posts the banner request to the settings handler and waits until it delivers an ad unit.
        final BaseQueue<AdCallbackMarker> retRef = new NotifyingQueue(this);
        final BaseQueue<Boolean> timeToStop = new BaseQueue<>();
        timeToStop.push(false);
        if (activity == null) {
            log.info("activity null returning no ad");
            return new NullActivityCallback(this);
        }
        getSettings(this).getHandler().post(new AdColonyBannerRequest(this, params, retRef, zoneId));
        // wait() needs the monitor of retRef. The 20 ms timeout re-checks the result regularly, so
        // a notify that arrives before the wait starts costs at most one slice.
        synchronized (retRef) {
            while (retRef.get() == null) {
                boolean interrupted = false;
                try {
                    retRef.wait(20);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
                // On interruption the method gives up at once and returns
                // BannerInterruptedCallback instead of waiting for the posted request.
                if (interrupted) {
                    timeToStop.push(true);
                    log.error("adcolony banner interrupted during refresh");
                    return new BannerInterruptedCallback(this);
                }
            }
        }

        final AdCallbackMarker unit = retRef.get();
        log.debug("adcolony banner returning ad unit " + unit);
        return retRef.get();
    }

    public static Logger2 getLog() {
        return log;
    }

    public static DeviceInfo getSettings(AdColonyAdapter owner) {
        return owner.settings;
    }
}
