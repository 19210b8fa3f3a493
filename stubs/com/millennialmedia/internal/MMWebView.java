// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia.internal;

public class MMWebView {
    public interface MMWebViewListener {
        default boolean expand(com.millennialmedia.internal.SizableStateManager.ExpandParams expandParams) {
            return false;
        }
        default boolean resize(com.millennialmedia.internal.SizableStateManager.ResizeParams resizeParams) {
            return false;
        }
        default void close() {}
        default void onAdLeftApplication() {}
        default void onClicked() {}
        default void onFailed() {}
        default void onLoaded() {}
        default void onReady() {}
        default void onUnload() {}
        default void setOrientation(int length) {}
    }
    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}
