// Stand-in for AerServ's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.aerserv.sdk.view.vastplayer;

public interface VpaidPlayerListener {
    default void onAerServEvent(com.aerserv.sdk.AerServEvent aerServEvent) {}
    default void onComplete() {}
    default void onFailure() {}
    default void onPlayPauseListenerCreated(com.aerserv.sdk.controller.listener.PlayPauseListener playPauseListener) {}
    default void onStop() {}
    default void onTime(int percentComplete, int timeRemaining, Integer adHadErrors) {}
}
