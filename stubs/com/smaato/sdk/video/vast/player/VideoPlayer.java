// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.sdk.video.vast.player;

public class VideoPlayer {
    public interface LifecycleListener {
        default void onCompleted( com.smaato.sdk.video.vast.player.VideoPlayer videoPlayer) {}
        default void onError( com.smaato.sdk.video.vast.player.VideoPlayer videoPlayer, com.smaato.sdk.video.vast.player.exception.VideoPlayerException videoPlayerException) {}
        default void onPaused( com.smaato.sdk.video.vast.player.VideoPlayer videoPlayer) {}
        default void onReleased( com.smaato.sdk.video.vast.player.VideoPlayer videoPlayer) {}
        default void onReset( com.smaato.sdk.video.vast.player.VideoPlayer videoPlayer) {}
        default void onResumed( com.smaato.sdk.video.vast.player.VideoPlayer videoPlayer) {}
        default void onSeekComplete( com.smaato.sdk.video.vast.player.VideoPlayer videoPlayer) {}
        default void onStarted( com.smaato.sdk.video.vast.player.VideoPlayer videoPlayer) {}
        default void onStopped( com.smaato.sdk.video.vast.player.VideoPlayer videoPlayer) {}
    }
}
