/*
 * Turns banner SDK callbacks into results pushed to the host task's callback. A received ad is
 * wrapped with its receipt time, the Mrec view and the shared tracker map, while a failure pushes
 * a forwarding object instead.
 */
package com.welrenex;

import android.view.View;

import com.welrenex.sautils.sdk.ads.banner.BannerListener;
import com.welrenex.sautils.sdk.ads.banner.Mrec;

public class StartAppBannerListener implements BannerListener {

    public final BannerRequestTask host;
    public final Mrec mrec;
    public final ObservableStringMap tracker;

    public StartAppBannerListener(BannerRequestTask host, Mrec mrec, ObservableStringMap tracker) {
        this.host = host;
        this.mrec = mrec;
        this.tracker = tracker;
    }

    @Override
    public void onReceiveAd(View banner) {
        StartAppAdLoader.getLogger().debug("startapp SDK onBannerLoaded");
        StartCallback3 cb = new StartCallback3(this);
        // The timestamp is taken when the SDK reports the load, not when the request started.
        LoadedAdWithParams ad = new LoadedAdWithParams(System.currentTimeMillis(), cb, new RootViewWrapper(host.activity.deviceInfo, mrec), tracker, new BannerEventStub(this));
        host.callback.push(ad);
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        StartAppAdLoader.getLogger().warn("startApp onFailedToReceiveAd");
        host.callback.push(new ForwardingListener2(this));
    }

    @Override
    public void onImpression(View banner) {
        // Impressions are only logged; nothing is pushed or tracked.
        StartAppAdLoader.getLogger().warn("startApp onImpression");
    }

    @Override
    public void onClick(View banner) {
        // The tracker is the same map handed to the loaded ad above.
        tracker.put("AD_CLICKED", "true");
    }
}
