/*
 * Forwards an ad click to the listener AdDispatcher returns for the ad holder reached through its
 * owner's owner.
 */
package com.welrenex;

public class AdClickRunnable3 implements Runnable {

    public final AdStateListener4 owner;

    public AdClickRunnable3(AdStateListener4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdDispatcher.getListener(owner.owner.adHolder).adClicked();
    }
}
