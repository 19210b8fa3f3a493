// Stand-in for Mintegral's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.mintegral.msdk.out;

public interface RewardVideoListener {
    default void onAdClose(boolean eventState, String analyticVal, float rewardVal) {}
    default void onAdShow() {}
    default void onEndcardShow(String apiLevel) {}
    default void onEndcardShow(String sessionInfo, String payloadInfo) {}
    default void onLoadSuccess(String placementId) {}
    default void onLoadSuccess(String unitId, String placementHint) {}
    default void onShowFail(String message) {}
    default void onVideoAdClicked(String bannerId, String adPayload) {}
    default void onVideoAdClicked(String data) {}
    default void onVideoComplete(String contextInfo, String videoDetail) {}
    default void onVideoComplete(String contextVal) {}
    default void onVideoLoadFail(String eventId) {}
    default void onVideoLoadSuccess(String placementId, String unitId) {}
}
