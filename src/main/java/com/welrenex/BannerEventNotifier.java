/*
 * Runnable that reports a banner click-through to a Google Mobile Ads mediation listener, as an
 * open followed by leaving the application, both for the bridge's adapter.
 */
package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.mediation.MediationBannerListener;

public class BannerEventNotifier implements Runnable {

    public final AdEventsBridge adapterEvents;
    public final MediationBannerListener listener;

    public BannerEventNotifier(AdEventsBridge adapterEventsIn, MediationBannerListener listenerIn) {

        adapterEvents = adapterEventsIn;
        listener = listenerIn;

    }

    @Override
    public void run() {

        // Any Throwable from the listener is logged and swallowed so that the executing thread
        // continues; a null listener means neither call is made.
        try {
            if (listener != null) {
                listener.onAdOpened(adapterEvents.adapter);
                listener.onAdLeftApplication(adapterEvents.adapter);
            }
        } catch (Throwable e) {
            Log.e("ERROR:", "failed", e);
        }

    }

}
