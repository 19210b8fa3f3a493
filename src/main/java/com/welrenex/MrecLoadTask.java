/*
 * Runnable that starts loading an Mrec banner; BannerRequestTask hands it to runOnUiThread so
 * loadAd runs on the UI thread.
 */
package com.welrenex;

import com.welrenex.sautils.sdk.ads.banner.Mrec;

public class MrecLoadTask implements Runnable {

    public final BannerRequestTask request;
    public final Mrec banner;

    public MrecLoadTask(BannerRequestTask requestIn, Mrec bannerIn) {

        request = requestIn;
        banner = bannerIn;

    }

    @Override
    public void run() {

        banner.loadAd();

    }

}
