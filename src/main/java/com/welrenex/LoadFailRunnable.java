/*
 * Task that tells the listener stored in a banner request that the ad failed to load.
 */
package com.welrenex;

public class LoadFailRunnable implements Runnable {
    public final WelreNexBannerListener request;

    public LoadFailRunnable(WelreNexBannerListener welreNexBannerListener) {
        this.request = welreNexBannerListener;
    }

    @Override
    public void run() {
        request.listener.adFailedToLoad();
    }
}
