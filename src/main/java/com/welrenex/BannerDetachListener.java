/*
 * Action listener tied to one Chartboost banner. An open event detaches that banner, and a close
 * event does nothing.
 */
package com.welrenex;

import com.chartboost.sdk.ChartboostBanner;

public class BannerDetachListener implements ActionListener {
    public final ChartboostBannerAdapter owner;
    public final ChartboostBanner banner;

    public BannerDetachListener(ChartboostBannerAdapter owner, ChartboostBanner banner) {
        this.owner = owner;
        this.banner = banner;
    }

    @Override
    public void onOpen() {
        banner.detachBanner();
    }

    @Override
    public void onClose() {
    }
}
