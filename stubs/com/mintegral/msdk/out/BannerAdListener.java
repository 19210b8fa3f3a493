// Stand-in for Mintegral's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.mintegral.msdk.out;

public interface BannerAdListener {
    default void closeFullScreen() {}
    default void onClick() {}
    default void onCloseBanner() {}
    default void onLeaveApp() {}
    default void onLoadFailed(String s) {}
    default void onLoadSuccessed() {}
    default void onLogImpression() {}
    default void showFullScreen() {}
}
