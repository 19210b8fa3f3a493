package com.welrenex;

/**
 * Pauses the player's video view when run, so the pause can be posted to another thread.
 */
public class PauseRunnable implements Runnable {

    public final VideoAdPlayer video;
    
    public PauseRunnable(VideoAdPlayer video) {
        this.video = video;
    }
    
    @Override
    public void run() {
        VideoAdPlayer.getVideoView(video).pause();
    }
}
