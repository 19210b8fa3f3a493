/*
 * Shows the Chartboost interstitial for the owner's named location, but only when the SDK reports
 * one is available there; otherwise running it does nothing.
 */
package com.welrenex;

import com.chartboost.sdk.Chartboost;

public class ChartboostShowTask implements Runnable {
    public final ChartboostAd owner;

    public ChartboostShowTask(final ChartboostAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (Chartboost.hasInterstitial(ChartboostAd.getNamedLocation(owner))) {
            Chartboost.showInterstitial(ChartboostAd.getNamedLocation(owner));
        }
    }
}
