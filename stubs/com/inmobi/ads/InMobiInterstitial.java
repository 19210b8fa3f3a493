// Stand-in for the InMobi SDK (com.inmobi), not served on Maven Central: holds the members the
// project calls; loads and shows answer through the given listener on the main looper.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.Collections;
import java.util.Map;

/** load answers the listener; show plays the ad (will display, displayed, rewards, dismissed). */
public class InMobiInterstitial {
    final long placementId;
    final InterstitialAdEventListener listener;
    boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setExtras(Map<String, String> extras) {
    }

    public void load() {
        InMobiSdk.MAIN.post(() -> {
            if (InMobiSdk.failLoads) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus("NO_FILL"));
                return;
            }
            listener.onAdFetchSuccessful(this, new AdMetaInfo());
            ready = true;
            listener.onAdLoadSucceeded(this, new AdMetaInfo());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        InMobiSdk.MAIN.post(() -> {
            listener.onAdWillDisplay(this);
            listener.onAdDisplayed(this);
            if (InMobiSdk.userClicks) listener.onAdClicked(this, Collections.<Object, Object>emptyMap());
            listener.onRewardsUnlocked(this, Collections.<Object, Object>emptyMap());
            listener.onAdDismissed(this);
        });
    }

    public interface InterstitialAdListener2 {
        default void onAdDismissed(InMobiInterstitial inMobiInterstitial) {}

        default void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {}

        default void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {}

        default void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> rewards) {}

        default void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {}

        default void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {}

        default void onAdReceived(InMobiInterstitial inMobiInterstitial) {}

        default void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> rewards) {}

        default void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {}

        default void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {}
    }
}
