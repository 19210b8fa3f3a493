// Stand-in for AppLovin's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
    default void adClosedFullscreen(com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView) {}
    default void adFailedToDisplay(com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView, com.applovin.adview.AppLovinAdViewDisplayErrorCode code) {}
    default void adLeftApplication(com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView) {}
    default void adOpenedFullscreen(com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView) {}
}
