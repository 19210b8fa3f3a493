// Stand-in for Ogury (Presage)'s ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    default void onAdAvailable() {}
    default void onAdClosed() {}
    default void onAdDisplayed() {}
    default void onAdError(int errorCode) {}
    default void onAdLoaded() {}
    default void onAdNotAvailable() {}
    default void onAdNotLoaded() {}
}
