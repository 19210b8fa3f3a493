package com.welrenex;

import android.util.Log;

/**
 * Tells the AdMob banner listener of a click, which leaves the app.
 */
public class BannerClickedTask implements Runnable {

    public final AdEventsBridge bridge;

    public BannerClickedTask(AdEventsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        try {
            bridge.listener.onAdClicked(bridge.adapter);
            bridge.listener.onAdLeftApplication(bridge.adapter);
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
