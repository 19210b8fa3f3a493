// Stand-in for Verizon Ads's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.verizon.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
        default void onAdLeftApplication() {}
        default void onClicked() {}
        default void onClosed() {}
        default void onError( com.verizon.ads.ErrorInfo errorInfo) {}
        default void onEvent( String source, String eventId, java.util.Map<String, Object> arguments) {}
        default void onShown() {}
    }
}
