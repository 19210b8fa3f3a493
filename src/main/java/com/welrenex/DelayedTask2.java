/*
 * Runnable that blocks its thread for the given delay and then marks the tracker timed out. If
 * interrupted while sleeping, it logs a warning and never sets the flag.
 */
package com.welrenex;

public class DelayedTask2 implements Runnable {
    public final TimeoutTracker owner;
    public final long delayMillis;

    public DelayedTask2(TimeoutTracker owner, long delayMillis) {
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delayMillis);
            owner.setTimedOut(true);
        } catch (InterruptedException e2) {
            TimeoutTracker.getLogger().warn("interrupted 1", e2);
        }
    }
}
