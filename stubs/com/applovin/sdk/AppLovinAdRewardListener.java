// Stand-in for AppLovin's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
    default void userDeclinedToViewAd(com.applovin.sdk.AppLovinAd ad) {}
    default void userOverQuota(com.applovin.sdk.AppLovinAd ad, java.util.Map response) {}
    default void userRewardRejected(com.applovin.sdk.AppLovinAd ad, java.util.Map response) {}
    default void userRewardVerified(com.applovin.sdk.AppLovinAd ad, java.util.Map response) {}
    default void validationRequestFailed(com.applovin.sdk.AppLovinAd ad, int responseCode) {}
}
