// Stand-in for the Chartboost SDK (com.chartboost.sdk), not served on Maven Central: holds the members
// the project calls; caches and shows answer through the delegate or listener on the main looper.
package com.chartboost.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class ChartboostBanner extends FrameLayout {
    final String location;
    final Banner.BannerSize size;
    final ChartboostBannerListener listener;

    public ChartboostBanner(Context context, String location, Banner.BannerSize size, ChartboostBannerListener listener) {
        super(context);
        this.location = location;
        this.size = size;
        this.listener = listener;
    }

    public String getLocation() {
        return location;
    }

    public void setAutomaticallyRefreshesContent(boolean refresh) {
    }

    public void cache() {
        Chartboost.MAIN.post(() -> listener.onAdCached(this, !Chartboost.failLoads));
    }

    public void show() {
        Chartboost.MAIN.post(() -> listener.onAdShown(this));
    }

    public void detachBanner() {
    }
}
