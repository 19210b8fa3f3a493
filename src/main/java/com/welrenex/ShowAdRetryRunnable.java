/*
 * Polls every 100 ms on the given handler until the host's ad is loaded, then shows it with a new
 * InterstitialDisplayListener.
 */
package com.welrenex;

import android.app.Activity;

public class ShowAdRetryRunnable implements Runnable {
    public final AdSessionImpl host;
    public final SafeHandler handler;
    public final Activity activity;

    public ShowAdRetryRunnable(final AdSessionImpl host, final Activity activity, final SafeHandler handler) {
        this.host = host;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        InterstitialDisplayListener listen = new InterstitialDisplayListener(this);
        AdSessionImpl.getLogger().log("startapp checking to show");
        if (AdSessionImpl.isAdLoaded(host)) {
            AdSessionImpl.getLogger().log("startapp ready to show");
            // With an activity the ad is shown on it; without one the activity-free showAd
            // overload is used.
            if (activity != null) {
                AdSessionImpl.getAd(host).showAd(activity, listen);
            } else {
                AdSessionImpl.getAd(host).showAd(listen);
            }
        } else {
            // Reposts this same runnable with no retry limit, so it keeps polling until the ad
            // loads.
            handler.postDelayed(this, 100);
        }
    }
}
