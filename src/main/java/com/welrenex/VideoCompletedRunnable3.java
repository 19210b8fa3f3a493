package com.welrenex;

public class VideoCompletedRunnable3 implements Runnable {
    public final InMobiVideoListener owner;

    public VideoCompletedRunnable3(InMobiVideoListener videoListener) {
        owner = videoListener;
    }

    @Override
    public void run() {
        InMobiVideoAd.getListener(owner.owner.videoAd).videoCompleted(false);
    }
}
