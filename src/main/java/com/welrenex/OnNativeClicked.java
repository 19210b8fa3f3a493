package com.welrenex;

import com.inmobi.ads.InMobiNative;

public class OnNativeClicked implements Runnable {
    public final NativeAdPresenter owner;
    public final InMobiNative nativeAd;

    public OnNativeClicked(NativeAdPresenter presenter, InMobiNative imn) {
        owner = presenter;
        nativeAd = imn;
    }

    @Override
    public void run() {
        nativeAd.reportAdClickAndOpenLandingPage();
        AdClickTracker.getListener(owner.host).adClicked();
        if (AdClickTracker.getClickRunnable(owner.host) != null) {
            AdClickTracker.getClickRunnable(owner.host).run();
        }
    }
}
