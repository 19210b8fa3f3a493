/*
 * Holds at most one OguryAdHolder for a zone and ad unit and keeps it in step with whichever
 * Activity is currently attached. createAd builds the ad lazily and loads it at once if an
 * Activity is present, and attachActivity and clearActivity reload it against the new Activity or
 * against null. detachActivity shows the ad in the given Activity and then drops it, so the next
 * createAd makes a fresh one. Every method of the holder that reads or writes activity or ad is
 * synchronized on the instance.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

public class ActivityAdHolder {

    public static final Logger2 log = LoggerFactory.create(ActivityAdHolder.class);
    public final String zoneId;
    public final String adUnitId;
    public final Context context;
    public final boolean skipEnabled;
    public Activity activity;
    public OguryAdHolder ad;

    public ActivityAdHolder(Context context, String zoneId, String adUnitId, boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        this.context = context;
        this.zoneId = zoneId;
        this.adUnitId = adUnitId;
    }

    /**
     * With no ad yet, only the Activity is stored; it is loaded against later, when createAd runs.
     */
    public synchronized void attachActivity(Activity activity) {
        this.activity = activity;
        if (this.ad != null) {
            this.ad.load(activity);
        }
    }

    /**
     * The holder keeps its Activity after showing; with no ad this does nothing.
     */
    public synchronized void detachActivity(Activity activity) {
        OguryAdHolder current = this.ad;
        if (current != null) {
            current.show(activity);
            this.ad = null;
        }
    }

    public interface EventListener2 {

        void onStarted();

        void onCompleted(boolean completed);

        /** The opt-in video's result: false means a reward was granted. */
        default void onResult(boolean notRewarded) {
            onCompleted(!notRewarded);
        }

        void adDismissed();
    }

    public synchronized void createAd() {
        // A call while an ad exists does nothing, so at most one ad object is held.
        if (ad == null) {
            this.ad = new OguryAdHolder(context, zoneId, adUnitId, skipEnabled);
            if (this.activity != null) {
                ad.load(activity);
            }
        }
    }

    public synchronized OguryAdHolder getAd() {
        return ad;
    }

    public synchronized boolean isAdReady() {
        if (ad != null) {
            return ad.isReadyToShow();
        } else {
            return false;
        }
    }

    /** True once the ad is dismissed, which an error or no fill also does. */
    public synchronized boolean isAdPlaying() {
        if (ad != null) {
            return ad.isDismissed();
        } else {
            return false;
        }
    }

    public synchronized void clearActivity() {
        this.activity = null;
        if (ad != null) {
            ad.load((Activity)null);
        }
    }

    public synchronized void destroyAd() {
        if (ad != null) {
            // Release comes before clearing the field, so the ad is freed before it becomes
            // unreachable from here.
            ad.release();
            ad = null;
        }
    }


}
