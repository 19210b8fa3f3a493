// Stand-in for Mintegral's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    default void onAdClose(boolean isCompleteView, String rewardInfo, float rewardAmount) {}
    default void onAdCloseWithIVReward(boolean isAdClick, int rewardAmount) {}
    default void onAdShow() {}
    default void onEndcardShow(String unitId) {}
    default void onEndcardShow(String unitId, String reason) {}
    default void onLoadSuccess( String s) {}
    default void onLoadSuccess(String placementId, String unitId) {}
    default void onShowFail(String message) {}
    default void onVideoAdClicked(String unitId) {}
    default void onVideoAdClicked(boolean result, String placementId) {}
    default void onVideoAdClicked(boolean result, String unitId, String reason) {}
    default void onVideoComplete(String message, String unitId) {}
    default void onVideoComplete(String placementId) {}
    default void onVideoLoadFail(String message) {}
    default void onVideoLoadSuccess(String placementId, String unitId) {}
    default void onVideoLoadSuccess(String unitId) {}
}
