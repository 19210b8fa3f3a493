// Stand-in for ironSource's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
    default void onInterstitialAdClicked() {}
    default void onInterstitialAdClosed() {}
    default void onInterstitialAdLoadFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError) {}
    default void onInterstitialAdOpened() {}
    default void onInterstitialAdReady() {}
    default void onInterstitialAdShowFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError) {}
    default void onInterstitialAdShowSucceeded() {}
}
