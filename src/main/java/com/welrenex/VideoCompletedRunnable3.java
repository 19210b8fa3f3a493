/*
 * Reports video completion, with false, to the listener of the ad holder reached through the
 * owner.
 */
package com.welrenex;

public class VideoCompletedRunnable3 implements Runnable {
    public final InMobiVideoListener owner;

    public VideoCompletedRunnable3(InMobiVideoListener videoListener) {
        owner = videoListener;
    }

    @Override
    public void run() {
        AdDispatcher.getListener(owner.owner.adHolder).videoCompleted(false);
    }
}
