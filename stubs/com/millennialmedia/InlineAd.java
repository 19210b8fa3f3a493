// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia;

public class InlineAd {
    private com.millennialmedia.InlineAd.InlineListener listener;
    public void setListener(com.millennialmedia.InlineAd.InlineListener p0) {
        this.listener = p0;
    }
    public static class InlineErrorStatus {
    }
    public interface InlineListener {
        default void onAdLeftApplication(com.millennialmedia.InlineAd inlineAd) {}
        default void onClicked(com.millennialmedia.InlineAd inlineAd) {}
        default void onCollapsed(com.millennialmedia.InlineAd inlineAd) {}
        default void onExpanded(com.millennialmedia.InlineAd inlineAd) {}
        default void onRequestFailed(com.millennialmedia.InlineAd inlineAd, com.millennialmedia.InlineAd.InlineErrorStatus failureType) {}
        default void onRequestSucceeded(com.millennialmedia.InlineAd inlineAd) {}
        default void onResize(com.millennialmedia.InlineAd inlineAd, int width, int height) {}
        default void onResized(com.millennialmedia.InlineAd inlineAd, int width, int height, boolean settledLeft) {}
    }
}
