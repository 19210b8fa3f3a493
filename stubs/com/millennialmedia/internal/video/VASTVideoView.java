// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia.internal.video;

public class VASTVideoView {
    public interface VASTVideoViewListener {
        default void close() {}
        default void onAdLeftApplication() {}
        default void onClicked() {}
        default void onFailed() {}
        default void onIncentiveEarned(com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {}
        default void onLoaded() {}
    }
}
