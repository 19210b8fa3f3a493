/*
 * Holds the settings for one Chartboost placement and builds its ChartboostAd delegate only when
 * ensureDelegate is called. setActivity and ensureDelegate may run in either order: the second of
 * the two calls loadAd, so the delegate starts loading once both an Activity and a delegate exist.
 * clearActivity hands the delegate a null Activity, and destroyDelegate drops it so that the next
 * ensureDelegate builds a new one. Each method that reads or writes delegate or activity is
 * synchronized on the instance.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class ActivityAdManager {
    public static final Logger2 log = LoggerFactory.create(ActivityAdManager.class);

    public final boolean debug;
    public final Context context;
    public final String adUnitId;
    public final String adType;
    public final Map<String, String> extras;

    /**
     * Null until ensureDelegate runs, and null again after destroyDelegate; while it is null,
     * isReady returns false.
     */
    public ChartboostAd delegate;
    public Activity activity;

    public ActivityAdManager(Context context, String adUnitId, String adType, boolean debug,
                             Map<String, String> extras) {
        this.debug = debug;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.extras = extras;
    }

    /**
     * When a delegate exists, each call reloads it, even with the same Activity, and a null
     * argument is passed on unchanged.
     */
    public synchronized void setActivity(Activity activity) {
        this.activity = activity;
        if (this.delegate != null) {
            this.delegate.loadAd(activity);
        }
    }


    public synchronized void ensureDelegate() {
        if (this.delegate == null) {
            this.delegate = new ChartboostAd(context, adUnitId, adType, debug, extras);
            if (this.activity != null) {
                this.delegate.loadAd(this.activity);
            }
        }
    }

    public synchronized boolean isReady() {
        if (this.delegate != null) {
            return this.delegate.isAdAvailable();
        } else {
            return false;
        }
    }

    /**
     * This only drops the reference; no method is called on the old delegate first.
     */
    public synchronized void destroyDelegate() {
        if (this.delegate != null) {
            this.delegate = null;
        }
    }

    public synchronized void clearActivity()
    {
        activity = null;
        if (this.delegate != null)
            this.delegate.loadAd((Activity) null);
    }

    public interface AdCallback {
        void onResult(boolean result);

        /** Chartboost's end of an ad: true when it closed without a completed video. */
        default void onCompleted(boolean skipped) {
            // Example: onCompleted(true) calls onResult(false), and onCompleted(false) calls
            // onResult(true).
            onResult(!skipped);
        }

        void onReady();

        void adClicked();

        void adDismissed();
    }
}
