// Stand-in for the AdColony SDK (com.adcolony.sdk), not served on Maven Central: holds the members
// the project calls; requests answer through the given listener on the main looper.
package com.adcolony.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    /** Set by a test that wants the next requests to go unfilled. */
    public static boolean noFill;
    /** Set by a test: the user taps each ad that is shown. */
    public static boolean userClicks;
    static Context context;
    static AdColonyAppOptions options;
    static AdColonyRewardListener rewardListener;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean configure(Activity activity, AdColonyAppOptions appOptions, String appId, String... zoneIds) {
        context = activity;
        options = appOptions;
        return appId != null;
    }

    public static AdColonyAppOptions getAppOptions() {
        return options;
    }

    public static boolean requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener) {
        MAIN.post(() -> {
            if (noFill) listener.onRequestNotFilled(new AdColonyZone(zoneId));
            else listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
        });
        return true;
    }

    public static boolean requestAdView(final String zoneId, final AdColonyAdViewListener listener, AdColonyAdSize size) {
        MAIN.post(() -> {
            if (noFill || context == null) listener.onRequestNotFilled(new AdColonyZone(zoneId));
            else listener.onRequestFilled(new AdColonyAdView(context, zoneId));
        });
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean removeRewardListener() {
        rewardListener = null;
        return true;
    }
}
