package com.welrenex;

import android.util.Log;

/**
 * Tells the AdMob interstitial listeners that the ad closed.
 */
public class AdDismissedRunnable implements Runnable {

    public final AdapterEventsListener owner;

    public AdDismissedRunnable(AdapterEventsListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (owner.adapter.currentInterstitialMediationListener != null) {
                owner.adapter.currentInterstitialMediationListener.onAdClosed(owner.adapter);
            }
            if (owner.adapter.currentCustomEventInterstitialListener != null) {
                owner.adapter.currentCustomEventInterstitialListener.onAdClosed();
            }
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
