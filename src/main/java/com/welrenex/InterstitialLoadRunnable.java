/*
 * Creates a new InterstitialAd for the holder's context and placement, stores it in the holder and
 * starts loading it, with a VerveInterstitialListener receiving its callbacks.
 */
package com.welrenex;

import android.app.Activity;

import com.zenlebex.interstitial.InterstitialAd;

public class InterstitialLoadRunnable implements Runnable {

    public final Activity activity;
    public final InterstitialAdHolder owner;

    public InterstitialLoadRunnable(InterstitialAdHolder owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        InterstitialAdHolder.setInterstitial(owner, new InterstitialAd(InterstitialAdHolder.getContext(owner), InterstitialAdHolder.getPlacement(owner), new VerveInterstitialListener(this)));
        // The ad is read back from the holder, so whatever interstitial was stored there before is
        // replaced ahead of load.
        InterstitialAdHolder.getInterstitial(owner).load();
    }


}
