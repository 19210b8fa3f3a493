package com.welrenex;

import android.util.Log;

/**
 * Tells the AdMob banner listener that the banner loaded.
 */
public class BannerLoadedTask implements Runnable {

    public final AdEventsBridge bridge;

    public BannerLoadedTask(AdEventsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        try {
            bridge.listener.onAdLoaded(bridge.adapter);
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
