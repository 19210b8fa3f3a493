package com.welrenex;

/**
 * Tells the placement's load callback that the load ended, here without an ad.
 */
public class OverlayRunnable implements Runnable {
    public final PostitialLoadTask owner;

    public OverlayRunnable(PostitialLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onAdAvailable();
    }
}
