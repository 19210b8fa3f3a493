package com.welrenex;

import android.util.Log;

/**
 * Tells the AdMob interstitial listeners of a click.
 */
public class AdClickedRunnable implements Runnable {

    public final AdapterEventsListener owner;

    public AdClickedRunnable(AdapterEventsListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (owner.adapter.currentInterstitialMediationListener != null) {
                owner.adapter.currentInterstitialMediationListener.onAdClicked(owner.adapter);
            }
            if (owner.adapter.currentCustomEventInterstitialListener != null) {
                owner.adapter.currentCustomEventInterstitialListener.onAdClicked();
            }
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
