/*
 * Tells the adapter's interstitial listeners that the ad opened and then that the user left the
 * application, notifying the mediation listener before the custom-event listener.
 */
package com.welrenex;

import android.util.Log;

public class InterstitialOpenRunnable implements Runnable {
    public final AdapterEventsListener owner;

    public InterstitialOpenRunnable(AdapterEventsListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (owner.adapter.currentInterstitialMediationListener != null) {
                owner.adapter.currentInterstitialMediationListener.onAdOpened(owner.adapter);
                owner.adapter.currentInterstitialMediationListener.onAdLeftApplication(owner.adapter);
            }

            if (owner.adapter.currentCustomEventInterstitialListener != null) {
                owner.adapter.currentCustomEventInterstitialListener.onAdOpened();
                owner.adapter.currentCustomEventInterstitialListener.onAdLeftApplication();
            }
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
