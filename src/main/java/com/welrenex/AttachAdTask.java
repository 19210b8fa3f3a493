/*
 * Defers an interstitial ad's onAttached call for the given activity until the task runs, so the
 * call can be handed to an executor or handler along with the manager reference.
 */
package com.welrenex;

import android.app.Activity;

import com.welrenex.android.WelreNexInterstitialAd;
import com.welrenex.android.WelreNexInterstitialAdManager;

public class AttachAdTask implements Runnable {
    public final WelreNexInterstitialAdManager manager;
    public final Activity activity;
    public final WelreNexInterstitialAd ad;
    
    public AttachAdTask(
        final WelreNexInterstitialAdManager manager, 
        final WelreNexInterstitialAd ad, 
        final Activity activity
    ) {
        this.manager = manager;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void run() {
        // This runs on whatever thread executes the task, so the poster decides the thread for
        // onAttached.
        this.ad.onAttached(activity);
        
    }
}
