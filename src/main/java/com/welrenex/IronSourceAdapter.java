/*
 * Wraps an IronSource SDK ad source for one placement and ad spec. It answers availability checks
 * and posts show and initialization work to the main thread. onResume forwards lifecycle events to
 * the SDK and triggers initialization once through IronSourceInitTask, while show posts a
 * ShowAdTask. The static get and set accessors let those tasks and the SDK listener objects read
 * this adapter's fields and store listener, load-state and showing values back onto it.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.welrenex.android.configuration.AdSpec;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class IronSourceAdapter {

    public static final Logger2 log = LoggerFactory.create(IronSourceAdapter.class);
    public static Set<IronSource.AD_UNIT> adUnits = new HashSet<IronSource.AD_UNIT>();
    public final AdSpec adSpec;
    public final Map<String, String> extras;
    public final Context context;
    public final String placementId;
    public final String instanceId;

    /**
     * Only stores fields; no SDK call happens until onResume receives an activity.
     */
    public IronSourceAdapter(DeviceInfo deviceInfo, AdSpec adSpec, Context context, String placementId, String instanceId,
                             Map<String, String> extras, ExecutorService executor) {
        this.adSpec = adSpec;
        this.extras = extras;
        this.context = context;
        this.placementId = placementId;
        this.instanceId = instanceId;
        this.executor = executor;
    }

    public void onResume(Activity activity) {
        // Every resume with a non-null activity is forwarded to the SDK, not just the first.
        if (activity != null) {
            IronSource.onResume(activity);
        }
        // The resumed flag limits initialization to the first resume that has an activity. A null
        // activity neither initializes nor sets the flag.
        if (!resumed && activity != null) {
            resumed = true;
            // Posted to the main looper so the init task runs on the UI thread, whatever thread
            // called onResume.
            new SafeHandler(Looper.getMainLooper()).post(new IronSourceInitTask(this, activity));
        }
    }

    public final ExecutorService executor;
    /**
     * Starts as a NoOpAdListener6, so a listener exists even before setCallback is called.
     */
    public AdSession4.SessionListener callback = new NoOpAdListener6(this);

    // Set once the SDK initialization has been posted to the main thread.
    public boolean resumed;

    /**
     * Listener slots for rewarded and interstitial callbacks, in both standard and demand-only
     * form. They are filled through the static setters below.
     */
    public RewardedVideoListener rewardedVideoListener;
    public ISDemandOnlyRewardedVideoListener demandOnlyRewardedListener;
    public InterstitialListener interstitialListener;
    public ISDemandOnlyInterstitialListener demandOnlyInterstitialListener;
    /**
     * Written through setShowing and reported by isShowing.
     */
    public boolean showing;

    /**
     * Stays -1 until a value is stored through setLoadState.
     */
    public int loadState = -1;

    public boolean isShowing() {
        return showing;
    }

    /**
     * Queries the SDK directly rather than reading loadState. A non-empty instanceId selects the
     * demand-only API for that instance; otherwise the general API is used. For example, VIDEO
     * with instanceId "7" checks demand-only rewarded-video availability for "7".
     */
    public boolean isAvailable() {
        log.debug("IRONSOURCE isavailable " + instanceId);
        switch (adSpec) {
            case VIDEO: {
                if(instanceId != null && !instanceId.isEmpty()) {
                    return IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId);
                } else {
                    return IronSource.isRewardedVideoAvailable();
                }
            }


            case STATIC_INTERSTITIAL: {
                if(instanceId != null && !instanceId.isEmpty()) {
                    return IronSource.isISDemandOnlyInterstitialReady(instanceId);
                } else {
                    return IronSource.isInterstitialReady();
                }
            }
        }
        // Any ad spec other than VIDEO and STATIC_INTERSTITIAL is reported as unavailable.
        return false;
    }

    /**
     * The ad is shown asynchronously on the main thread through ShowAdTask, so this call returns
     * before the ad appears.
     */
    public void show(Activity activity) {
        log.debug("IronSource ShowAd() Called");
        new SafeHandler(Looper.getMainLooper()).post(new ShowAdTask(this));
    }

    public static Logger2 getLogger() {
        return log;
    }

    /**
     * Static accessors give helper classes access to fields by taking the adapter as an explicit
     * argument.
     */
    public static String getPlacementId(IronSourceAdapter adapter) {
        return adapter.placementId;
    }

    public static Context getContext(IronSourceAdapter adapter) {
        return adapter.context;
    }

    public static AdSpec getAdSpec(IronSourceAdapter adapter) {
        return adapter.adSpec;
    }

    public static String getInstanceId(IronSourceAdapter adapter) {
        return adapter.instanceId;
    }

    public static AdSession4.SessionListener getCallback(IronSourceAdapter adapter) {
        return adapter.callback;
    }

    public static int getLoadState(IronSourceAdapter adapter) {
        return adapter.loadState;
    }

    /**
     * Each setter returns the value it stored, so it can be used inline in an expression.
     */
    public static int setLoadState(IronSourceAdapter adapter, int loadState) {
        adapter.loadState = loadState;
        return loadState;
    }

    public static boolean setShowing(IronSourceAdapter adapter, boolean showing) {
        adapter.showing = showing;
        return showing;
    }

    public static RewardedVideoListener getRewardedVideoListener(IronSourceAdapter adapter) {
        return adapter.rewardedVideoListener;
    }

    public static RewardedVideoListener setRewardedVideoListener(IronSourceAdapter adapter, RewardedVideoListener rewardedVideoListener) {
        adapter.rewardedVideoListener = rewardedVideoListener;
        return rewardedVideoListener;
    }

    public static ISDemandOnlyRewardedVideoListener getDemandOnlyRewardedListener(IronSourceAdapter adapter) {
        return adapter.demandOnlyRewardedListener;
    }

    public static ISDemandOnlyRewardedVideoListener setDemandOnlyRewardedListener(IronSourceAdapter adapter, ISDemandOnlyRewardedVideoListener demandOnlyRewardedListener) {
        adapter.demandOnlyRewardedListener = demandOnlyRewardedListener;
        return demandOnlyRewardedListener;
    }

    public static InterstitialListener getInterstitialListener(IronSourceAdapter adapter) {
        return adapter.interstitialListener;
    }

    public static InterstitialListener setInterstitialListener(IronSourceAdapter adapter, InterstitialListener interstitialListener) {
        adapter.interstitialListener = interstitialListener;
        return interstitialListener;
    }

    public static ISDemandOnlyInterstitialListener getDemandOnlyInterstitialListener(IronSourceAdapter adapter) {
        return adapter.demandOnlyInterstitialListener;
    }

    public static ISDemandOnlyInterstitialListener setDemandOnlyInterstitialListener(IronSourceAdapter adapter, ISDemandOnlyInterstitialListener demandOnlyInterstitialListener) {
        adapter.demandOnlyInterstitialListener = demandOnlyInterstitialListener;
        return demandOnlyInterstitialListener;
    }

    /**
     * Replaces the session listener; later events go to the new listener.
     */
    public void setCallback(AdSession4.SessionListener callback) {
        this.callback = callback;
    }

}
