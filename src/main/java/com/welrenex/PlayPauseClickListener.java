/*
 * Click handler that toggles the video ad between playing and paused. While the view is playing it
 * queues a pause tracker on the executor, pauses the view, then queues a close-button task on the
 * serial executor. Otherwise it runs the volume task when one exists, queues a play-state update
 * on the serial executor and starts playback.
 */
package com.welrenex;

import android.os.Handler;
import android.view.View;

public class PlayPauseClickListener implements View.OnClickListener {
    public final VideoAdPlayer player;
    public final Handler handler;

    public PlayPauseClickListener(VideoAdPlayer player, Handler handler) {
        this.player = player;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        if(VideoAdPlayer.getVideoView(player).isPlaying()) {
            VideoAdPlayer.getExecutor(player).execute(new PauseTracker(this));
            VideoAdPlayer.getVideoView(player).pause();
            VideoAdPlayer.getSerialExecutor(player).execute(new CloseButtonLoadTask(this));
        } else {
            if(VideoAdPlayer.getVolumeRunnable(player) != null) {
                VideoAdPlayer.getExecutor(player).execute(VideoAdPlayer.getVolumeRunnable(player));
            }
            VideoAdPlayer.getSerialExecutor(player).execute(new PlayStateUpdater(this));
            VideoAdPlayer.getVideoView(player).start();
        }

    }
}
