/*
 * Reports an interstitial load failure with error code 0 to whichever of the adapter's mediation
 * and custom-event listeners are set, and to both when both exist.
 */
package com.welrenex;

import android.util.Log;

public class InterstitialFailRunnable implements Runnable {
    public final AdapterEventsListener owner;

    public InterstitialFailRunnable(AdapterEventsListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (owner.adapter.currentInterstitialMediationListener != null) {
                owner.adapter.currentInterstitialMediationListener.onAdFailedToLoad(owner.adapter, 0);
            }

            if (owner.adapter.currentCustomEventInterstitialListener != null) {
                owner.adapter.currentCustomEventInterstitialListener.onAdFailedToLoad(0);
            }
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
