package com.welrenex;

import android.app.Activity;

import com.welrenex.engine.CoreValues;

/**
 * Shows the interstitial once it is ready, polling every 100 ms, and shows it anyway once 1.5 s
 * have passed.
 */
public class InterstitialShower implements Runnable {

    public final InterstitialAdHolder interstitial;
    public final Activity activity;
    public final StopWatch timer;
    public final MainHandler handler;

    public InterstitialShower(InterstitialAdHolder interstitial, Activity activity, StopWatch timer, MainHandler handler) {
        this.interstitial = interstitial;
        this.activity = activity;
        this.timer = timer;
        this.handler = handler;
    }

    @Override
    public void run() {

        if (InterstitialAdHolder.getInterstitial(interstitial).isReady()) {
            if (CoreValues.startMuted()) {
                int vol = VideoAdPlayer.muteAndGetVolume(activity.getApplicationContext());

                // The volume returned when muting is stored on the holder before show is called.
                InterstitialAdHolder.setRetryCount(interstitial, vol);

            }

            InterstitialAdHolder.getInterstitial(interstitial).show();
        } else {

            // About 15 polls at 100 ms fit before the 1500 ms limit. After that show() is called
            // even if the ad is not ready.
            if (timer.getElapsedTime() < 1500) {
                handler.postDelayed(this, 100);

            } else {
                if (CoreValues.startMuted()) {
                    int vol = VideoAdPlayer.muteAndGetVolume(activity.getApplicationContext());

                    InterstitialAdHolder.setRetryCount(interstitial, vol);
                }

                InterstitialAdHolder.getInterstitial(interstitial).show();

            }

        }
    }
}
