// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia.internal.video;

public class VPAIDWebView {
    public interface VPAIDVideoViewListener {
        default boolean expand(com.millennialmedia.internal.SizableStateManager.ExpandParams params) {
            return false;
        }
        default boolean resize(com.millennialmedia.internal.SizableStateManager.ResizeParams params) {
            return false;
        }
        default void close() {}
        default void onAdLeftApplication() {}
        default void onClicked() {}
        default void onFailed() {}
        default void onIncentiveEarned(com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent event) {}
        default void onLoaded() {}
        default void onReady() {}
        default void onUnload() {}
        default void setOrientation(int orientation) {}
    }
}
