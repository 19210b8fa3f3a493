// Stand-in for LifeStreet's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.lifestreet.android.lsmsdk;

public interface SlotListener {
    default void onClick(com.lifestreet.android.lsmsdk.BannerAdapter<?> adapter, android.view.View ad) {}
    default void onClickInterstitialAd(com.lifestreet.android.lsmsdk.InterstitialAdapter<?> adapter, Object ad) {}
    default void onClose(com.lifestreet.android.lsmsdk.BannerAdapter<?> adapter, android.view.View ad) {}
    default void onDestroyCustomEventBannerAdapter(com.lifestreet.android.lsmsdk.BannerAdapter<?> adapter, String className) {}
    default void onDestroyCustomEventInterstitialAdapter(com.lifestreet.android.lsmsdk.InterstitialAdapter<?> adapter, String className) {}
    default void onDismissInterstitialScreen(com.lifestreet.android.lsmsdk.InterstitialAdapter<?> adapter, Object ad) {}
    default void onDismissScreen(com.lifestreet.android.lsmsdk.BannerAdapter<?> adapter, android.view.View ad) {}
    default void onFailedToLoadSlotView(com.lifestreet.android.lsmsdk.SlotView slotView) {}
    default void onFailedToReceiveAd(com.lifestreet.android.lsmsdk.BannerAdapter<?> adapter, android.view.View ad) {}
    default void onFailedToReceiveInterstitialAd(com.lifestreet.android.lsmsdk.InterstitialAdapter<?> adapter, Object ad) {}
    default void onLeaveApplication(com.lifestreet.android.lsmsdk.BannerAdapter<?> adapter, android.view.View ad) {}
    default void onLeaveApplicationInterstitial(com.lifestreet.android.lsmsdk.InterstitialAdapter<?> adapter, Object ad) {}
    default void onPresentInterstitialScreen(com.lifestreet.android.lsmsdk.InterstitialAdapter<?> adapter, Object ad) {}
    default void onPresentScreen(com.lifestreet.android.lsmsdk.BannerAdapter<?> adapter, android.view.View ad) {}
    default void onReceiveAd(com.lifestreet.android.lsmsdk.BannerAdapter<?> adapter, android.view.View ad) {}
    default void onReceiveInterstitialAd(com.lifestreet.android.lsmsdk.InterstitialAdapter<?> adapter, Object ad) {}
}
