/*
 * Deferred task that shows a banner by passing the request's view, listener, placement id and
 * extras to WelreNexBannerView.showBanner.
 */
package com.welrenex;

import com.welrenex.android.WelreNexBannerView;

public class BannerShowRunnable implements Runnable {
    public final WelreNexBannerListener request;

    public BannerShowRunnable(WelreNexBannerListener welreNexBannerListener) {
        this.request = welreNexBannerListener;
    }

    @Override
    public void run() {
        WelreNexBannerView.showBanner(request.bannerView, request.listener, request.placementId, request.extras);
    }
}
