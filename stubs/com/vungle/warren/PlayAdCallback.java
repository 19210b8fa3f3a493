// Stand-in for Vungle's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.vungle.warren;

public interface PlayAdCallback {
    default void onAdClick(String id) {}
    default void onAdEnd(String id) {}
    default void onAdEnd(String id, boolean completed, boolean isCTAClicked) {}
    default void onAdLeftApplication(String id) {}
    default void onAdRewarded(String id) {}
    default void onAdStart(String id) {}
    default void onError(String id, Throwable cause) {}
    default void onError(String id, com.vungle.warren.error.VungleException cause) {}
}
