// Stand-in for the Chartboost SDK (com.chartboost.sdk), not served on Maven Central: holds the members
// the project calls; caches and shows answer through the delegate or listener on the main looper.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    public enum CBPIDataUseConsent { UNKNOWN, NO_BEHAVIORAL, YES_BEHAVIORAL }

    /** Set by a test that wants the next caches to fail. */
    public static boolean failLoads;
    /** Set by a test: the user taps each ad that is shown. */
    public static boolean userClicks;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static ChartboostDelegate delegate;
    static CBPIDataUseConsent consent = CBPIDataUseConsent.UNKNOWN;
    static String appId;
    static final Set<String> interstitials = new HashSet<>();
    static final Set<String> rewardedVideos = new HashSet<>();

    public static void startWithAppId(Context context, String id, String signature) {
        appId = id;
    }

    public static void setDelegate(ChartboostDelegate d) {
        delegate = d;
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setShouldPrefetchVideoContent(boolean prefetch) {
    }

    public static void setPIDataUseConsent(Context context, CBPIDataUseConsent c) {
        consent = c;
    }

    public static CBPIDataUseConsent getPIDataUseConsent(Context context) {
        return consent;
    }

    public static void cacheInterstitial(final String location) {
        MAIN.post(() -> {
            if (delegate == null) return;
            if (failLoads) {
                delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
            } else if (delegate.shouldRequestInterstitial(location)) {
                interstitials.add(location);
                delegate.didCacheInterstitial(location);
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static void showInterstitial(final String location) {
        interstitials.remove(location);
        MAIN.post(() -> {
            if (delegate == null) return;
            delegate.didDisplayInterstitial(location);
            if (userClicks) delegate.didClickInterstitial(location);
            delegate.didDismissInterstitial(location);
            delegate.didCloseInterstitial(location);
        });
    }

    public static void cacheRewardedVideo(final String location) {
        MAIN.post(() -> {
            if (delegate == null) return;
            if (failLoads) {
                delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
            } else {
                rewardedVideos.add(location);
                delegate.didCacheRewardedVideo(location);
            }
        });
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showRewardedVideo(final String location) {
        rewardedVideos.remove(location);
        MAIN.post(() -> {
            if (delegate == null) return;
            delegate.didDisplayRewardedVideo(location);
            if (userClicks) delegate.didClickRewardedVideo(location);
            delegate.didCompleteRewardedVideo(location, 1);
            delegate.didDismissRewardedVideo(location);
            delegate.didCloseRewardedVideo(location);
        });
    }
}
