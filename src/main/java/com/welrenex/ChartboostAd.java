/*
 * Wraps one Chartboost interstitial or rewarded-video placement. loadAd registers a delegate and
 * asks the SDK to cache the ad, showAd presents it on the UI thread, and isAdAvailable asks the
 * SDK directly. The static accessors let delegate and task classes read and set the ready, cached
 * and retry fields, so those fields are shared state between this object and its callbacks. The
 * rewarded flag picks the video or the interstitial SDK calls throughout.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.chartboost.sdk.Chartboost;

import java.util.Map;

public class ChartboostAd {
    public final boolean rewarded;
    public final String appId, appSignature;
    public final Map<String, String> extras;
    public String namedLocation;


    public static final Logger2 LOG = LoggerFactory.create(ChartboostAd.class);

    public ChartboostAd(Context context, String appId, String appSignature, boolean rewarded, Map<String, String> extras) {
        this.rewarded = rewarded;
        this.extras = extras;
        this.appSignature = appSignature;
        this.context = context;
        // The named location comes from extras, so extras must not be null; if the key is missing,
        // loadAd later falls back to "Default".
        namedLocation = extras.get("CHARTBOOST_NAMED_LOCATION");
        this.appId = appId;
    }

    public static Logger2 getLogger() {
        return LOG;
    }

    public static int getRetryCount(ChartboostAd ad) {
        return ad.retryCount;
    }

    public static String getNamedLocation(ChartboostAd ad) {
        return ad.namedLocation;
    }

    public static Context getContext(ChartboostAd ad) {
        return ad.context;
    }

    public static ActivityAdManager.AdCallback getVideoListener(ChartboostAd ad) {
        return ad.videoListener;
    }

    public static boolean setReady(ChartboostAd ad, boolean ready) {
        ad.ready = ready;
        return ready;
    }

    public static int setRetryCount(ChartboostAd ad, int retryCount) {
        ad.retryCount = retryCount;
        return retryCount;
    }

    public static boolean setCached(ChartboostAd ad, boolean cached) {
        ad.cached = cached;
        return cached;
    }

    public boolean cached;
    public boolean ready;
    public boolean loading;

    /**
     * Starts as an EmptyAdListener, so callbacks have a target before setVideoListener is called.
     */
    public ActivityAdManager.AdCallback videoListener = new EmptyAdListener(this);

    public boolean isAdAvailable() {
        if(rewarded)
            return Chartboost.hasRewardedVideo(namedLocation);
        else
            return Chartboost.hasInterstitial(namedLocation);
    }

    /**
     * Starts at -1, before any value is set through setRetryCount.
     */
    public int retryCount = -1;

    public final Context context;


    public final void registerDelegate(Activity activity) {

        Chartboost.setDelegate(new ChartboostListener(this, activity));
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Returns without effect when the activity or either credential is null.
     */
    public void loadAd(final Activity activity) {

        if (activity == null || appId == null || appSignature == null) {
            return;
        }

        // The loading guard stops a second call from registering another delegate and caching
        // again while a load is in progress.
        if (loading)
            return;


        loading = true;
        LOG.debug("loading ad");
        if (namedLocation== null) {
            namedLocation = "Default";
        }


        // The delegate is set before caching, so SDK callbacks for this cache request reach this
        // object.
        registerDelegate(activity);


        if(rewarded)
            Chartboost.cacheRewardedVideo(namedLocation);
        else
            Chartboost.cacheInterstitial(namedLocation);

    }





    public void showAd(Activity act) {
        LOG.debug("showing ad. Type " + (rewarded ? "video" : "interstitial"));

        if (rewarded) {
            UiThreadRunner.runOnUiThread(new RewardedVideoShowTask(this));
        } else {
            SafeHandler handler = new SafeHandler(Looper.getMainLooper());
            // For interstitials, a MuteStartRunnable is posted to the main looper 100 ms after
            // this call, while the show task is queued right away, which gives the show a head
            // start.
            handler.postDelayed(new MuteStartRunnable(this), 100);
            UiThreadRunner.runOnUiThread(new ChartboostShowTask(this));
        }
    }



    public void setVideoListener(ActivityAdManager.AdCallback videoListener) {
        LOG.debug("presentation space setChartBoostSession.this.videoListener " + videoListener);
        this.videoListener = videoListener;
    }
}
