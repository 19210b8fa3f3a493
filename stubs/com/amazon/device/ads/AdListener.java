// Stand-in for Amazon's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.amazon.device.ads;

public interface AdListener {
    default void onAdCollapsed(com.amazon.device.ads.Ad ad) {}
    default void onAdDismissed(com.amazon.device.ads.Ad ad) {}
    default void onAdExpanded(com.amazon.device.ads.Ad ad) {}
    default void onAdFailedToLoad(com.amazon.device.ads.Ad ad, com.amazon.device.ads.AdError adError) {}
    default void onAdLoaded(com.amazon.device.ads.Ad ad, com.amazon.device.ads.AdProperties adProperties) {}
}
