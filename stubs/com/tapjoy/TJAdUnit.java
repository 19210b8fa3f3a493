// Stand-in for Tapjoy's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {
        default void onVideoCompleted() {}
        default void onVideoError(String message) {}
        default void onVideoStart() {}
    }
    public interface TJAdUnitWebViewListener {
        default void onClick() {}
        default void onClosed() {}
        default void onContentReady() {}
    }
}
