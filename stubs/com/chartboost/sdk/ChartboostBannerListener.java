// Stand-in for the Chartboost SDK (com.chartboost.sdk), not served on Maven Central: holds the members
// the project calls; caches and shows answer through the delegate or listener on the main looper.
package com.chartboost.sdk;

public interface ChartboostBannerListener {
    void onAdCached(ChartboostBanner banner, boolean success);

    void onAdShown(ChartboostBanner banner);

    void onAdClicked(ChartboostBanner banner);
}
