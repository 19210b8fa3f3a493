// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia;

public class InterstitialAd {
    private Object listener;
    public void setListener(Object p0) {
        this.listener = p0;
    }
    public static class InterstitialErrorStatus {
    }
    public interface InterstitialListener {
        default void onAdLeftApplication(com.millennialmedia.InterstitialAd ad) {}
        default void onClicked(com.millennialmedia.InterstitialAd ad) {}
        default void onClosed(com.millennialmedia.InterstitialAd ad) {}
        default void onExpired(com.millennialmedia.InterstitialAd ad) {}
        default void onLoadFailed(com.millennialmedia.InterstitialAd ad, com.millennialmedia.InterstitialAd.InterstitialErrorStatus errorStatus) {}
        default void onLoaded(com.millennialmedia.InterstitialAd ad) {}
        default void onShowFailed(com.millennialmedia.InterstitialAd ad, com.millennialmedia.InterstitialAd.InterstitialErrorStatus errorStatus) {}
        default void onShown(com.millennialmedia.InterstitialAd ad) {}
    }
}
