package com.cydero.ads.networks.amazon.adview;

import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;

public abstract class AmazonMaxAdViewMediator {
    protected int width, height;

    protected void setAdViewLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Sized from the last setAdViewLayout call. Width and height are 0 if it was never called.
     */
    protected void requestAdView(String adUnitId, DTBAdCallback callback) {
        final DTBAdRequest adRequest = new DTBAdRequest();
        final DTBAdSize adSize = new DTBAdSize(width, height, adUnitId);
        adRequest.setSizes(adSize);
        adRequest.loadAd(callback);
    }
}
