// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia.internal.adadapters;

public class InterstitialAdapter {
    public interface InterstitialAdapterListener {
        default void initFailed() {}
        default void initSucceeded() {}
        default void onAdLeftApplication() {}
        default void onClicked() {}
        default void onClosed() {}
        default void onExpired() {}
        default void onIncentiveEarned(com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {}
        default void onUnload() {}
        default void shown() {}
        default void showFailed(com.millennialmedia.InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {}
    }
}
