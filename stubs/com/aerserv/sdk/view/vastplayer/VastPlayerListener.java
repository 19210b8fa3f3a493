// Stand-in for AerServ's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.aerserv.sdk.view.vastplayer;

public interface VastPlayerListener {
    default void onCollapsed() {}
    default void onExpanded() {}
    default void onFailure(String s) {}
    default void onMediaFileFound(com.aerserv.sdk.model.vast.MediaFile mediaFile) {}
    default void onPlayPauseListenerCreated(com.aerserv.sdk.controller.listener.PlayPauseListener playPauseListener) {}
    default void onPrepared() {}
    default void onSuccess(boolean response) {}
    default void onTime(int percentComplete, int timeRemaining) {}
    default void onTouch() {}
}
