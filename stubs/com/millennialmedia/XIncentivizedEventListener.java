// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    default boolean onCustomEvent(com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent event) {
        return false;
    }
    default boolean onVideoComplete() {
        return false;
    }
    public static class XIncentiveEvent {
    }
}
