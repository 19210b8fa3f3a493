package com.welrenex;

import android.util.Log;

public class BannerImpressionTask implements Runnable {
    public final AdEventsBridge event;

    public BannerImpressionTask(AdEventsBridge event) {
        this.event = event;
    }

    @Override
    public void run() {
        // If onAdOpened throws, onAdLeftApplication is skipped; everything is logged and never
        // propagates.
        try {
            event.listener.onAdOpened(event.adapter);
            event.listener.onAdLeftApplication(event.adapter);
        }
        catch (Throwable e) {
            Log.e("ERROR:", "failed", e);
        }
    }
}
