// Stand-in for LifeStreet's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {
    default void onClick(com.lifestreet.android.lsmsdk.mraid.MRAIDView mraidView) {}
    default void onClose(com.lifestreet.android.lsmsdk.mraid.MRAIDView mraidView) {}
    default void onExpand(com.lifestreet.android.lsmsdk.mraid.MRAIDView mraidView) {}
    default void onFailedToReceiveAd(com.lifestreet.android.lsmsdk.mraid.MRAIDView mraidView) {}
    default void onLeaveApplication(com.lifestreet.android.lsmsdk.mraid.MRAIDView mraidView) {}
    default void onReceiveAd(com.lifestreet.android.lsmsdk.mraid.MRAIDView mraidView) {}
}
