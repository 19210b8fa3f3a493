// Stand-in for Verizon Ads's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.verizon.ads.interstitialplacement;

public class InterstitialAd {
    public String getPlacementId() {
        return null;
    }
    public com.verizon.ads.AdSession getAdSession() {
        return null;
    }
    public interface InterstitialAdListener {
        default void onAdLeftApplication( com.verizon.ads.interstitialplacement.InterstitialAd ad) {}
        default void onClicked( com.verizon.ads.interstitialplacement.InterstitialAd ad) {}
        default void onClosed( com.verizon.ads.interstitialplacement.InterstitialAd ad) {}
        default void onError( com.verizon.ads.interstitialplacement.InterstitialAd ad, com.verizon.ads.ErrorInfo errorInfo) {}
        default void onEvent( com.verizon.ads.interstitialplacement.InterstitialAd ad, String source, String eventId, java.util.Map<String, Object> arguments) {}
        default void onShown( com.verizon.ads.interstitialplacement.InterstitialAd ad) {}
    }
}
