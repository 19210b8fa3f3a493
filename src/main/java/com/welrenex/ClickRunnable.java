package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.welrenex.ads.mediation.adapter.BannerEventsListener;

/**
 * Tells the AdMob banner listener of a click.
 */
public class ClickRunnable implements Runnable {

    public final BannerEventsListener bannerListener;
    public final CustomEventBannerListener customListener;

    public ClickRunnable(BannerEventsListener bannerListener, CustomEventBannerListener customListener) {
        this.bannerListener = bannerListener;
        this.customListener = customListener;
    }

    @Override
    public void run() {
        try {
            if (customListener != null) {
                customListener.onAdClicked();
                customListener.onAdLeftApplication();
            }
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
