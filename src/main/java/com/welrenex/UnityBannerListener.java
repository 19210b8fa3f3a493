/*
 * Receives Unity banner events for one BannerView and reports them to the loader's callback. A
 * click sets AD_CLICKED to "true" in the shared event sink, a failure pushes an OwnerListener, and
 * a load pushes a LoadedAd5 that wraps the banner view with device info.
 */
package com.welrenex;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerListener extends BannerView.Listener {
    public final UnityBannerLoader parent;
    public final BannerView bannerView;

    public UnityBannerListener(UnityBannerLoader unityBannerLoader, BannerView bannerView, ObservableStringMap eventSink) {
        super();
        this.parent = unityBannerLoader;
        this.bannerView = bannerView;
        this.eventSink = eventSink;
    }

    public final ObservableStringMap eventSink;

    @Override
    public void onBannerClick(BannerView bannerAdView) {
        super.onBannerClick(bannerAdView);
        eventSink.put("AD_CLICKED", "true");
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerAdView, errorInfo);

        UnityAdLoader.getLogger().warn("chartboost onBannerFailed " + errorInfo + " " + errorInfo.errorMessage);
        parent.callback.push(new OwnerListener(this));
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        super.onBannerLoaded(bannerAdView);
        UnityAdLoader.getLogger().debug("unity SDK onBannerLoaded");


        StartCallback startCallback = new StartCallback(this);
        long time = System.currentTimeMillis();


        // The load time is taken just before the LoadedAd5 is built. The same event sink given at
        // construction goes with it, so clicks recorded later land in the map the loaded ad holds.
        LoadedAd5 cda = new LoadedAd5(time, startCallback, new RootViewWrapper(UnityAdLoader.getDeviceInfo(parent.owner), bannerView), eventSink, new AdStateListener2(this));
        parent.callback.push(cda);
    }
}
