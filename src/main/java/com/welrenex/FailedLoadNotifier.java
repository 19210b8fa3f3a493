/*
 * Runnable that reports a failed load to the click tracker's listener. It does nothing when the
 * tracker has no listener.
 */
package com.welrenex;

public class FailedLoadNotifier implements Runnable {
    public final AdClickTracker owner;

    public FailedLoadNotifier(AdClickTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (AdClickTracker.getListener(this.owner) != null) {
            AdClickTracker.getListener(this.owner).adFailedToLoad();
        }
    }
}
