// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.sdk.interstitial;

public interface EventListener {
    default void onAdClicked( com.smaato.sdk.interstitial.InterstitialAd ad) {}
    default void onAdClosed( com.smaato.sdk.interstitial.InterstitialAd ad) {}
    default void onAdError( com.smaato.sdk.interstitial.InterstitialAd ad, com.smaato.sdk.interstitial.InterstitialError error) {}
    default void onAdFailedToLoad( com.smaato.sdk.interstitial.InterstitialRequestError error) {}
    default void onAdImpression( com.smaato.sdk.interstitial.InterstitialAd ad) {}
    default void onAdLoaded( com.smaato.sdk.interstitial.InterstitialAd ad) {}
    default void onAdOpened( com.smaato.sdk.interstitial.InterstitialAd ad) {}
    default void onAdTTLExpired( com.smaato.sdk.interstitial.InterstitialAd ad) {}
}
