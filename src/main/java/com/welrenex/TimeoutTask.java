/*
 * After 8 seconds clears AdRegistry2's pending task and unregisters key 1848; an interrupt skips
 * both silently.
 */
package com.welrenex;

public final class TimeoutTask implements Runnable {

    @Override
    public void run() {
        try {
            Thread.sleep(8000);
            AdRegistry2.setPendingTask(null);
            AdRegistry2.unregister(1848);
        } catch (InterruptedException e) {
        }
    }
}
