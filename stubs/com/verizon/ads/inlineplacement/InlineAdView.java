// Stand-in for Verizon Ads's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.verizon.ads.inlineplacement;

public class InlineAdView {
    public String getPlacementId() {
        return null;
    }
    public com.verizon.ads.AdSession getAdSession() {
        return null;
    }
    public interface InlineAdListener {
        default void onAdLeftApplication( com.verizon.ads.inlineplacement.InlineAdView view) {}
        default void onAdRefreshed( com.verizon.ads.inlineplacement.InlineAdView view) {}
        default void onClicked( com.verizon.ads.inlineplacement.InlineAdView view) {}
        default void onCollapsed( com.verizon.ads.inlineplacement.InlineAdView view) {}
        default void onError( com.verizon.ads.inlineplacement.InlineAdView view, com.verizon.ads.ErrorInfo errorInfo) {}
        default void onEvent( com.verizon.ads.inlineplacement.InlineAdView view, String source, String eventId, java.util.Map<String, Object> arguments) {}
        default void onExpanded( com.verizon.ads.inlineplacement.InlineAdView view) {}
        default void onResized( com.verizon.ads.inlineplacement.InlineAdView view) {}
    }
}
