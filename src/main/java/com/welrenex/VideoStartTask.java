package com.welrenex;

public class VideoStartTask implements Runnable {
    public VideoStartTask(InterstitialCallback owner) {
        this.owner = owner;
    }

    public final InterstitialCallback owner;

    @Override
    public void run() {
        // Tells the interstitial host's listener that video playback started.
        InterstitialHost.getListener(owner.owner.host).videoStarted();
    }
}
