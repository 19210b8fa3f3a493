package com.cydero.ads.networks.mopub.rewardedvideo;

import com.mopub.mobileads.MoPubRewardedVideos;
import com.unity3d.player.UnityPlayer;

/**
 * MoPub keeps the rewarded videos by ad unit id; one listener relays them all to Unity.
 */
public class RewardedVideoMopubMediator {
    private static final RewardedVideoAdListener listener = new RewardedVideoAdListener();

    /**
     * The second string is not used.
     */
    public static void loadRewarded(final String keywords, String unused, final String adUnitId) {
        UnityPlayer.currentActivity.runOnUiThread(() -> {
            MoPubRewardedVideos.setRewardedVideoListener(listener);
            MoPubRewardedVideos.loadRewardedVideo(adUnitId, keywords);
        });
    }

    public static boolean IsRewardedAvailable(String adUnitId) {
        return MoPubRewardedVideos.hasRewardedVideo(adUnitId);
    }

    /**
     * rewardId goes to MoPub as the show's custom data.
     */
    public static void showRewarded(final String adUnitId, final String rewardId) {
        UnityPlayer.currentActivity.runOnUiThread(() -> MoPubRewardedVideos.showRewardedVideo(adUnitId, rewardId));
    }
}
