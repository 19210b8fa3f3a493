/*
 * Runnable that reports a click by calling adClicked on the ad listener AdDispatcher holds for the
 * owner's own owner.
 */
package com.welrenex;

public class AdClickRunnable implements Runnable {
    public final InterstitialEventListener owner;

    public AdClickRunnable(final InterstitialEventListener ownerIn) {
        owner = ownerIn;
    }

    @Override
    public void run() {
        AdDispatcher.getAdListener(owner.owner).adClicked();
    }
}
