// Stand-in for Mintegral's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    default void onAdClose(boolean isReward) {}
    default void onAdCloseWithIVReward(boolean completed, int rewardStatus) {}
    default void onAdShow() {}
    default void onEndcardShow(String message) {}
    default void onEndcardShow(String placementId, String unitId) {}
    default void onLoadSuccess(String unitId) {}
    default void onLoadSuccess(String unitId, String customRewardData) {}
    default void onShowFail(String message) {}
    default void onVideoAdClicked(String message) {}
    default void onVideoAdClicked(String placementId, String message) {}
    default void onVideoComplete(String placementId) {}
    default void onVideoComplete(String placementId, String msg) {}
    default void onVideoLoadFail(String placementId) {}
    default void onVideoLoadSuccess(String placementId) {}
    default void onVideoLoadSuccess(String placementId, String unitId) {}
}
