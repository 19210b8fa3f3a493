// Stand-in for the IronSource SDK (com.ironsource.mediationsdk), not served on Maven Central: holds the
// members the project calls; loads and shows answer through the set listeners on the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.HashSet;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    /** Set by a test that wants the next loads to fail. */
    public static boolean failLoads;
    /** Set by a test: the user taps each ad that is shown. */
    public static boolean userClicks;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static Boolean consent;
    static boolean interstitialReady;
    static boolean rewardedInit;
    static final Set<String> readyInstances = new HashSet<>();
    static InterstitialListener interstitialListener;
    static RewardedVideoListener rewardedVideoListener;
    static ISDemandOnlyInterstitialListener demandInterstitialListener;
    static ISDemandOnlyRewardedVideoListener demandRewardedListener;

    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        for (AD_UNIT unit : units) {
            if (unit == AD_UNIT.REWARDED_VIDEO) {
                rewardedInit = true;
                announceRewarded();
            }
        }
    }

    public static void initISDemandOnly(Activity activity, String appKey, AD_UNIT... units) {
    }

    public static void setConsent(boolean given) {
        consent = given;
    }

    public static Boolean getConsent() {
        return consent;
    }

    public static void onResume(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void removeInterstitialListener() {
        interstitialListener = null;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
        announceRewarded();
    }

    public static void removeRewardedVideoListener() {
        rewardedVideoListener = null;
    }

    static void announceRewarded() {
        MAIN.post(() -> {
            if (rewardedInit && rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoAvailabilityChanged(!failLoads);
        });
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            InterstitialListener l = interstitialListener;
            if (l == null) return;
            if (failLoads) {
                l.onInterstitialAdLoadFailed(new IronSourceError(509, "No ads to show"));
            } else {
                interstitialReady = true;
                l.onInterstitialAdReady();
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        interstitialReady = false;
        MAIN.post(() -> {
            InterstitialListener l = interstitialListener;
            if (l == null) return;
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
            if (userClicks) l.onInterstitialAdClicked();
            l.onInterstitialAdClosed();
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedInit && !failLoads;
    }

    public static void showRewardedVideo() {
        MAIN.post(() -> {
            RewardedVideoListener l = rewardedVideoListener;
            if (l == null) return;
            Placement placement = new Placement("DefaultRewardedVideo");
            l.onRewardedVideoAdOpened();
            l.onRewardedVideoAdStarted();
            if (userClicks) l.onRewardedVideoAdClicked(placement);
            l.onRewardedVideoAdEnded();
            l.onRewardedVideoAdRewarded(placement);
            l.onRewardedVideoAdClosed();
        });
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        demandInterstitialListener = listener;
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        demandRewardedListener = listener;
    }

    public static void loadISDemandOnlyInterstitial(final String instanceId) {
        MAIN.post(() -> {
            ISDemandOnlyInterstitialListener l = demandInterstitialListener;
            if (l == null) return;
            if (failLoads) {
                l.onInterstitialAdLoadFailed(instanceId, new IronSourceError(509, "No ads to show"));
            } else {
                readyInstances.add(instanceId);
                l.onInterstitialAdReady(instanceId);
            }
        });
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return readyInstances.contains(instanceId);
    }

    public static void showISDemandOnlyInterstitial(final String instanceId) {
        readyInstances.remove(instanceId);
        MAIN.post(() -> {
            ISDemandOnlyInterstitialListener l = demandInterstitialListener;
            if (l == null) return;
            l.onInterstitialAdOpened(instanceId);
            if (userClicks) l.onInterstitialAdClicked(instanceId);
            l.onInterstitialAdClosed(instanceId);
        });
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return !failLoads;
    }

    public static void showISDemandOnlyRewardedVideo(final String instanceId) {
        MAIN.post(() -> {
            ISDemandOnlyRewardedVideoListener l = demandRewardedListener;
            if (l == null) return;
            l.onRewardedVideoAdOpened(instanceId);
            if (userClicks) l.onRewardedVideoAdClicked(instanceId);
            l.onRewardedVideoAdRewarded(instanceId);
            l.onRewardedVideoAdClosed(instanceId);
        });
    }
}
