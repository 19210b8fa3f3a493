/*
 * Runnable that tells a mediation banner listener that the bridge's adapter has loaded.
 */
package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.mediation.MediationBannerListener;

public class BannerLoadedNotifier implements Runnable {

    public final AdEventsBridge eventsListener;
    public final MediationBannerListener listener;

    public BannerLoadedNotifier(AdEventsBridge eventsListener, MediationBannerListener listener) {
        super();
        this.eventsListener = eventsListener;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // A null listener makes the run do nothing. Any throwable from the listener is logged
            // and swallowed, so it never escapes to the thread running this task.
            if (listener != null) {
                listener.onAdLoaded(eventsListener.adapter);
            }

        } catch (Throwable e) {
            Log.e("ERROR:", "failed", e);
        }
    }
}
