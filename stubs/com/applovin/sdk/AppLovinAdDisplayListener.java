// Stand-in for AppLovin's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    default void adDisplayed(com.applovin.sdk.AppLovinAd ad) {}
    default void adHidden(com.applovin.sdk.AppLovinAd ad) {}
}
