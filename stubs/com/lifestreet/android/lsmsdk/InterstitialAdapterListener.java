// Stand-in for LifeStreet's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.lifestreet.android.lsmsdk;

public interface InterstitialAdapterListener {
    default void onClickInterstitialAd(Object ad) {}
    default void onDestroyCustomEventAdapter(String className) {}
    default void onDismissInterstitialScreen(Object ad) {}
    default void onFailedToReceiveInterstitialAd(Object ad) {}
    default void onLeaveApplicationInterstitial(Object ad) {}
    default void onPresentInterstitialScreen(Object ad) {}
    default void onReceiveCustomMethod(String methodName, String methodParams) throws com.lifestreet.android.lsmsdk.exceptions.AdapterException {}
    default void onReceiveInterstitialAd(Object ad) {}
}
