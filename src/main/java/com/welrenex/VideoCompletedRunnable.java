package com.welrenex;

/**
 * When run, tells the click tracker's listener for the owner's ad that the video completed,
 * passing true.
 */
public class VideoCompletedRunnable implements Runnable {

    public final PropertyEventListener owner;
    
    public VideoCompletedRunnable(PropertyEventListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        AdClickTracker.getListener(owner.ad).videoCompleted(true);
    }
}
