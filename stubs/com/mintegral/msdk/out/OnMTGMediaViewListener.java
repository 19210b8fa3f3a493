// Stand-in for Mintegral's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.mintegral.msdk.out;

public interface OnMTGMediaViewListener {
    default void onEnterFullscreen() {}
    default void onExitFullscreen() {}
    default void onFinishRedirection(com.mintegral.msdk.out.Campaign campaign, String s) {}
    default void onRedirectionFailed(com.mintegral.msdk.out.Campaign campaign, String s) {}
    default void onStartRedirection(com.mintegral.msdk.out.Campaign campaign, String s) {}
    default void onVideoAdClicked(com.mintegral.msdk.out.Campaign campaign) {}
    default void onVideoStart() {}
}
