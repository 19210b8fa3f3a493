// Stand-in for Verizon Ads's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.verizon.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
        default void onAdLeftApplication() {}
        default void onClicked() {}
        default void onCollapsed() {}
        default void onError( com.verizon.ads.ErrorInfo errorInfo) {}
        default void onExpanded() {}
        default void onResized() {}
    }
}
