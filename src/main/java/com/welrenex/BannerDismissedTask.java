package com.welrenex;

import android.util.Log;

public class BannerDismissedTask implements Runnable {
    public final AdEventsBridge bridge;

    public BannerDismissedTask(AdEventsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        // A failing listener is logged here instead of throwing on the thread that runs this task.
        try {
            this.bridge.listener.onAdClosed(this.bridge.adapter);
        } catch (Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
