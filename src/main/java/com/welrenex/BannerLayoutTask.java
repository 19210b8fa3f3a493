/*
 * Runnable that posts an AudioProgressCheck onto the banner holder's view. It then issues a new
 * banner request through AdManager2, using the load callback's stored context, result and
 * listener.
 */
package com.welrenex;

import android.widget.RelativeLayout;

public class BannerLayoutTask implements Runnable {
    public final BannerLoadCallback owner;
    public final StopWatch listener;
    public final RelativeLayout layout;
    public final RelativeLayout.LayoutParams params;

    public BannerLayoutTask(BannerLoadCallback owner, StopWatch listener, RelativeLayout layout, RelativeLayout.LayoutParams params) {
        this.owner = owner;
        this.listener = listener;
        this.layout = layout;
        this.params = params;
    }

    @Override
    public void run() {
        Runnable checkTask = new AudioProgressCheck(this);
        AdManager2.getBannerHolder(owner.bannerRequest.adManager).getView().post(checkTask);
        final AdManager2 manager = owner.bannerRequest.adManager;
        // Banner settings are read from the manager when the task runs, not when it is built.
        final BannerSettings info = AdManager2.getBannerSettings(manager);
        final BannerLoadCallback owner2 = owner;
        AdManager2.requestBanner(manager, info, null, owner2.bannerRequest.bannerContext, owner2.bannerResult, owner2.bannerRequest.bannerListener);
    }
}
