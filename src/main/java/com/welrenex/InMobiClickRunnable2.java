package com.welrenex;

import com.inmobi.ads.InMobiNative;

public class InMobiClickRunnable2 implements Runnable {
    public final NativeAdPresenter owner;
    public final InMobiNative nativeAd;

    public InMobiClickRunnable2(NativeAdPresenter presenter, InMobiNative imn) {
        owner = presenter;
        nativeAd = imn;
    }

    @Override
    public void run() {
        nativeAd.reportAdClickAndOpenLandingPage();
        NativeAdHost.getListener(owner.host).adClicked();
        if (NativeAdHost.getClickRunnable(owner.host) != null) {
            NativeAdHost.getClickRunnable(owner.host).run();
        }
    }
}
