package com.welrenex;

public class VideoStartTask implements Runnable {
    public VideoStartTask(InterstitialCallback owner) {
        this.owner = owner;
    }

    public final InterstitialCallback owner;

    @Override
    public void run() {
        // Tells the router's listener that video playback started.
        AdDismissRouter.getListener(owner.owner.host).videoStarted();
    }
}
