/*
 * Runnable that calls onDetached on the interstitial ad. The manager is stored alongside it, but
 * run touches only the ad.
 */
package com.welrenex;

import com.welrenex.android.WelreNexInterstitialAd;
import com.welrenex.android.WelreNexInterstitialAdManager;

public class InterstitialDetachTask implements Runnable{

    public InterstitialDetachTask(WelreNexInterstitialAdManager manager, WelreNexInterstitialAd ad) {
        this.manager = manager;
        this.ad = ad;
    }

    public final WelreNexInterstitialAdManager manager;
    public final WelreNexInterstitialAd ad;

    @Override
    public void run() {
        ad.onDetached();
    }
}
