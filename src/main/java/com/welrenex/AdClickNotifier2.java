/*
 * Runnable that reports a click to the listener AdDispatcher returns for the holder's ad holder,
 * so the call can be posted elsewhere.
 */
package com.welrenex;

public class AdClickNotifier2 implements Runnable {
    public final BannerAdListener2 holder;

    public AdClickNotifier2(final BannerAdListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        AdDispatcher.getListener(holder.owner.adHolder).adClicked();
    }
}
