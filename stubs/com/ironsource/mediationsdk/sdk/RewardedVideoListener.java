// Stand-in for ironSource's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
    default void onRewardedVideoAdClicked(com.ironsource.mediationsdk.model.Placement placement) {}
    default void onRewardedVideoAdClosed() {}
    default void onRewardedVideoAdEnded() {}
    default void onRewardedVideoAdOpened() {}
    default void onRewardedVideoAdRewarded(com.ironsource.mediationsdk.model.Placement placement) {}
    default void onRewardedVideoAdShowFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError) {}
    default void onRewardedVideoAdStarted() {}
    default void onRewardedVideoAvailabilityChanged(boolean b) {}
}
