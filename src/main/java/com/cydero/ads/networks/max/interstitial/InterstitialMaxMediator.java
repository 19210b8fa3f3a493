/*
 * Drives one MAX interstitial at a time from Unity. loadInterstitial records the Unity activity
 * and replaces the ad object, isInterstitialAvailable checks it, and showInterstitial shows it.
 * Load and show both run on the UI thread and turn any thrown exception into a failure message to
 * Unity, while later events arrive through InterstitialMaxAdListener. showInterstitial depends on
 * loadInterstitial having run first, because the activity and the ad object are set only there.
 */
package com.cydero.ads.networks.max.interstitial;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class InterstitialMaxMediator {

    /**
     * Written inside UI-thread runnables but read directly by isInterstitialAvailable without
     * switching threads; volatile makes the latest write visible to that read.
     */
    private static volatile MaxInterstitialAd maxInterstitialAd;
    private static Activity unityActivity;

    public static void loadInterstitial(final String interstitialAdId, String unused) {
        loadInterstitial(interstitialAdId, new HashMap<String, Object>());
    }

    public static void loadInterstitial(final String interstitialAdId, final Map<String, Object> localExtraParams) {
        // Stored here and reused by showInterstitial, and also used as the context for the new ad
        // object.
        unityActivity = UnityPlayer.currentActivity;
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    InterstitialMaxAdListener interstitialMaxAdListener = new InterstitialMaxAdListener();
                    // A new ad object per load; the earlier one, shown or not, is destroyed
                    // first.
                    if (maxInterstitialAd != null) {
                        maxInterstitialAd.destroy();
                    }
                    maxInterstitialAd = new MaxInterstitialAd(interstitialAdId, unityActivity);
                    maxInterstitialAd.setListener(interstitialMaxAdListener);

                    // Extras are set before loadAd is called; an empty map adds none.
                    for (Map.Entry<String, Object> entry : localExtraParams.entrySet()) {
                        maxInterstitialAd.setLocalExtraParameter(entry.getKey(), entry.getValue());
                    }
                    maxInterstitialAd.loadAd();
                } catch (Exception e) {
                    String exceptionJsonStr = AdFailureReason.createExceptionJsonString(e);
                    UnitySupport.invokeSendMessage(UnityHandler.InterstitialLoadFailed.getMethodName(), exceptionJsonStr);
                }
            }
        });
    }

    /**
     * Reports readiness of the most recently created ad object, and returns false until a load has
     * created one.
     */
    public static boolean isInterstitialAvailable(String interstitialAdId) {
        return maxInterstitialAd != null && maxInterstitialAd.isReady();
    }

    public static void showInterstitial(final String interstitialAdId, final String interstitialPlacement) {
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A non-empty placement is passed to showAd, so "level_end" calls
                    // showAd("level_end"); null or empty calls showAd() with no argument.
                    if (interstitialPlacement != null && !interstitialPlacement.isEmpty()) {
                        maxInterstitialAd.showAd(interstitialPlacement);
                    } else {
                        maxInterstitialAd.showAd();
                    }
                } catch (Exception e) {
                    String exceptionJsonStr = AdFailureReason.createExceptionJsonString(e);
                    UnitySupport.invokeSendMessage(UnityHandler.InterstitialShowFailed.getMethodName(), exceptionJsonStr);
                }
            }
        });
    }
}
