/*
 * Tears down an AppLovin banner on the thread that runs it. Static banners are first marked
 * auto-destroy, then the layout is emptied and the ad view, if any, is destroyed.
 */
package com.welrenex;

import android.widget.RelativeLayout;

import com.welrenex.android.configuration.AdSpec;

public class BannerDestroyRunnable implements Runnable {
    public final AppLovinDismissListener bannerHolder;
    public final RelativeLayout layout;

    public BannerDestroyRunnable(AppLovinDismissListener dismissListener, RelativeLayout layout) {
        bannerHolder = dismissListener;
        this.layout = layout;
    }

    @Override
    public void run() {
        // Auto-destroy is set only for static banners and only while the ad view exists, and it is
        // set before the views are removed.
        if (AdSpec.STATIC_BANNER == AppLovinAdWrapper.getAdSpec(bannerHolder.owner)
                && AppLovinAdWrapper.getAdView(bannerHolder.owner) != null) {
            AppLovinAdWrapper.getAdView(bannerHolder.owner).setAutoDestroy(true);
        }
        layout.removeAllViews();
        if (AppLovinAdWrapper.getAdView(bannerHolder.owner) != null) {
            AppLovinAdWrapper.getAdView(bannerHolder.owner).destroy();
        }
    }
}
