/*
 * Runnable that tells the holder's listener an ad loaded, skipping the call when that listener is
 * null.
 */
package com.welrenex;

public class AdLoadedNotifier implements Runnable {
    public final WelreNexBannerListener holder;

    public AdLoadedNotifier(final WelreNexBannerListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (this.holder.listener != null) {
            this.holder.listener.adLoaded();
        }
    }
}
