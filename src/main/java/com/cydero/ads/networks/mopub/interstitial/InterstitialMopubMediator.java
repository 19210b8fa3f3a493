package com.cydero.ads.networks.mopub.interstitial;

import android.app.Activity;

import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.player.UnityPlayer;

/**
 * Holds one MoPub interstitial at a time; each load replaces it.
 */
public class InterstitialMopubMediator {
    private static MoPubInterstitial moPubInterstitial;

    public static void loadInterstitial(final String adUnitId, final String keywords) {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(() -> {
            if (moPubInterstitial != null) {
                moPubInterstitial.destroy();
            }
            moPubInterstitial = new MoPubInterstitial(activity, adUnitId);
            moPubInterstitial.setKeywords(keywords);
            moPubInterstitial.setInterstitialAdListener(new InterstitialAdListener());
            moPubInterstitial.load();
        });
    }

    public static boolean isInterstitialAvailable() {
        return moPubInterstitial != null && moPubInterstitial.isReady();
    }

    public static void showInterstitial() {
        UnityPlayer.currentActivity.runOnUiThread(() -> {
            if (moPubInterstitial != null) {
                moPubInterstitial.show();
            }
        });
    }
}
