package com.welrenex;

public class AdClickNotifier implements Runnable {

    public final BannerEventListener holder;

    public AdClickNotifier(BannerEventListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Nothing is caught here, so listener exceptions reach the thread running this.
        holder.owner.listener.adClicked();
    }
}
