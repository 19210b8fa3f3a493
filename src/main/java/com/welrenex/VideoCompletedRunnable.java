package com.welrenex;

public class VideoCompletedRunnable implements Runnable {

    public final PropertyEventListener owner;
    
    public VideoCompletedRunnable(PropertyEventListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        // Always reports the video as completed (true).
        VideoSession.getListener(owner.ad).videoCompleted(true);
    }
}
