package com.welrenex;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.welrenex.ads.mediation.adapter.BannerEventsListener;

/**
 * Tells the AdMob banner listener that no banner loaded.
 */
public class AdmobFailureNotifier implements Runnable {

    public final BannerEventsListener bannerListener;
    public final CustomEventBannerListener customListener;

    public AdmobFailureNotifier(BannerEventsListener bannerListener, CustomEventBannerListener customListener) {
        this.bannerListener = bannerListener;
        this.customListener = customListener;
    }

    @Override
    public void run() {
        try {
            if (customListener != null) {
                customListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
