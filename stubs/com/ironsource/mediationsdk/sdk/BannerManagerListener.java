// Stand-in for ironSource's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.ironsource.mediationsdk.sdk;

public interface BannerManagerListener {
    default void onBannerAdClicked(com.ironsource.mediationsdk.BannerSmash bannerSmash) {}
    default void onBannerAdLeftApplication(com.ironsource.mediationsdk.BannerSmash bannerSmash) {}
    default void onBannerAdLoadFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError, com.ironsource.mediationsdk.BannerSmash bannerSmash, boolean shouldBroadcastCallbacks) {}
    default void onBannerAdLoaded(com.ironsource.mediationsdk.BannerSmash bannerSmash, android.view.View view, android.widget.FrameLayout.LayoutParams layoutParams) {}
    default void onBannerAdReloadFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError, com.ironsource.mediationsdk.BannerSmash bannerSmash, boolean shouldBroadcastCallbacks) {}
    default void onBannerAdScreenDismissed(com.ironsource.mediationsdk.BannerSmash bannerSmash) {}
    default void onBannerAdScreenPresented(com.ironsource.mediationsdk.BannerSmash bannerSmash) {}
    default void onBannerAdReloaded(com.ironsource.mediationsdk.BannerSmash p0) {}
}
