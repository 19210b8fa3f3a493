/*
 * Runnable that tells a Google mediation banner listener its ad was closed, naming the adapter
 * held by the events bridge as the source.
 */
package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.mediation.MediationBannerListener;

public class AdClosedNotifier2 implements Runnable {
    public final AdEventsBridge eventsListener;
    public final MediationBannerListener googleListener;

    public AdClosedNotifier2(AdEventsBridge eventsListener, MediationBannerListener googleListener) {
        this.eventsListener = eventsListener;
        this.googleListener = googleListener;
    }

    @Override
    public void run() {
        // Any Throwable, including one thrown by the listener, is logged here and does not reach
        // the thread running this task.
        try {
            if (googleListener != null) {
                googleListener.onAdClosed(eventsListener.adapter);
            }
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
