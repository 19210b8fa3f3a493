// Stand-in for ironSource's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.ironsource.mediationsdk.sdk;

public interface BannerSmashListener {
    default void onBannerAdClicked() {}
    default void onBannerAdLeftApplication() {}
    default void onBannerAdLoadFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError) {}
    default void onBannerAdLoaded(android.view.View view, android.widget.FrameLayout.LayoutParams layoutParams) {}
    default void onBannerAdScreenDismissed() {}
    default void onBannerAdScreenPresented() {}
    default void onBannerInitFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError) {}
    default void onBannerInitSuccess() {}
}
