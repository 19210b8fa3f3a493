/*
 * Loads, checks and shows MAX rewarded ads for Unity without keeping an ad field. Each call
 * fetches the ad through MaxRewardedAd.getInstance, using the id and the stored Unity activity.
 * loadRewarded must run first, since only it sets that activity, which isRewardedAvailable and
 * showRewarded then use. Exceptions during load or show become failure messages to Unity, and
 * later events flow through RewardedVideoMaxAdListener.
 */
package com.cydero.ads.networks.max.rewardedvideo;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;
import com.unity3d.player.UnityPlayer;

public class RewardedVideoMaxMediator {

    private static Activity unityActivity;

    public static void loadRewarded(final String rewardedId, String unused) {
        unityActivity = UnityPlayer.currentActivity;
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    RewardedVideoMaxAdListener rewardedVideoMaxAdListener = new RewardedVideoMaxAdListener();
                    // getInstance returns the SDK's shared object for this id, so the listener set
                    // next applies to that shared object.
                    MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(rewardedId, unityActivity);
                    rewardedAd.setListener(rewardedVideoMaxAdListener);
                    rewardedAd.loadAd();
                } catch (Exception e) {
                    String exceptionJsonStr = AdFailureReason.createExceptionJsonString(e);
                    UnitySupport.invokeSendMessage(UnityHandler.RewardedLoadFailed.getMethodName(), exceptionJsonStr);
                }
            }
        });
    }

    public static boolean isRewardedAvailable(String rewardedId) {
        // Fetched again by id rather than kept in a field, so the check uses the SDK's current
        // instance for that id.
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(rewardedId, unityActivity);
        return rewardedAd != null && rewardedAd.isReady();
    }

    public static void showRewarded(final String rewardedId, final String rewardedPlacement) {
       unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(rewardedId, unityActivity);
                    // A non-empty placement is forwarded to showAd; null or empty shows without
                    // one.
                    if (rewardedPlacement != null && !rewardedPlacement.isEmpty()) {
                            rewardedAd.showAd(rewardedPlacement);
                    } else {
                           rewardedAd.showAd();
                        }

                } catch (Exception e) {
                    String exceptionJsonStr = AdFailureReason.createExceptionJsonString(e);
                    UnitySupport.invokeSendMessage(UnityHandler.RewardedShowFailed.getMethodName(), exceptionJsonStr);
                }
            }

        });
    }
}
