/*
 * Checks every 250 ms on the given handler whether the Ogury interstitial held by OguryAdHolder is
 * loaded, and shows it once it is. It gives up after the stopwatch passes 5000 ms.
 */
package com.welrenex;

import android.app.Activity;

import com.welrenex.engine.CoreValues;

public class InterstitialShowTask implements Runnable {

    public InterstitialShowTask(OguryAdHolder host, StopWatch timer, Activity act, MainHandler handle) {
        owner = host;
        t = timer;
        activity = act;
        this.handler = handle;
    }

    public final OguryAdHolder owner;
    public final StopWatch t;
    public final Activity activity;
    public final MainHandler handler;

    @Override
    public void run() {
        // At 250 ms per retry, 5000 ms allows about 20 checks; after that the task stops reposting
        // itself and nothing is shown.
        if (t.getElapsedTime() > 5000L) {
            return;
        }
        if (OguryAdHolder.getInterstitial(owner).isLoaded()) {
            // When start-muted is set, the value returned by muteAndGetVolume is stored on the
            // holder before showing.
            if (CoreValues.startMuted()) {
                OguryAdHolder.setLoadState(owner, VideoAdPlayer.muteAndGetVolume(activity.getApplicationContext()));
            }
            OguryAdHolder.getInterstitial(owner).show();
        } else {
            handler.postDelayed(this, 250L);
        }
    }

}
