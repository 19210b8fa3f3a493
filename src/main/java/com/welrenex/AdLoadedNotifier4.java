/*
 * Runnable that tells the tracker's listener the ad has loaded, and does nothing when no listener
 * is set.
 */
package com.welrenex;

public class AdLoadedNotifier4 implements Runnable {
    public final AdClickTracker owner;

    public AdLoadedNotifier4(AdClickTracker ownerIn) {
        owner = ownerIn;
    }

    @Override
    public void run() {

        if (AdClickTracker.getListener(owner) != null) {
            AdClickTracker.getListener(owner).adLoaded();
        }

    }

}
