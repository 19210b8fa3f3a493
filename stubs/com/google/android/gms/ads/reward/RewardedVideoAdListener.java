// Stand-in for Google's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    default void onRewarded( com.google.android.gms.ads.reward.RewardItem arg ) {}
    default void onRewardedVideoAdClosed() {}
    default void onRewardedVideoAdFailedToLoad( int arg ) {}
    default void onRewardedVideoAdLeftApplication() {}
    default void onRewardedVideoAdLoaded() {}
    default void onRewardedVideoAdOpened() {}
    default void onRewardedVideoCompleted() {}
    default void onRewardedVideoStarted() {}
}
