// Stand-in for Facebook Audience Network's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.facebook.ads;

public interface RewardedVideoAdListener {
    default void onAdClicked(com.facebook.ads.Ad ad) {}
    default void onAdLoaded(com.facebook.ads.Ad ad) {}
    default void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {}
    default void onLoggingImpression(com.facebook.ads.Ad ad) {}
    default void onRewardedVideoClosed() {}
    default void onRewardedVideoCompleted() {}
}
