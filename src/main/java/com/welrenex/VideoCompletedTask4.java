/*
 * Runnable that looks up its listener through the dismiss router each time it runs, so it reaches
 * whichever listener the host holds at that moment.
 */
package com.welrenex;

/**
 * Forwards the completion flag to the router's listener.
 */
public class VideoCompletedTask4 implements Runnable {
    public final AdEventForwarder2 owner;
    public final boolean completed;

    public VideoCompletedTask4(AdEventForwarder2 owner, boolean completed) {
        this.owner = owner;
        this.completed = completed;
    }

    @Override
    public void run() {
        AdDismissRouter.getListener(owner.owner.host).videoCompleted(completed);
    }
}
