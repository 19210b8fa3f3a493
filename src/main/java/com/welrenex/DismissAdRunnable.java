/*
 * When run, tells the listener that AdDispatcher holds for the owner's ad holder that the ad was
 * dismissed.
 */
package com.welrenex;

public class DismissAdRunnable implements Runnable {
    
    public final InterstitialListener2 owner;
    
    public DismissAdRunnable(InterstitialListener2 owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        AdDispatcher.getListener(owner.owner.adHolder).adDismissed();
    }
}
