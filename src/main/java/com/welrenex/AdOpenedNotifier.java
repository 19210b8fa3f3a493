package com.welrenex;

import android.util.Log;

public class AdOpenedNotifier implements Runnable {
    public final AdEventsBridge event;

    public AdOpenedNotifier(AdEventsBridge event) {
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
