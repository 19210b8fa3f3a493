/*
 * On a click on a native ad view, notifies the click tracker reached through the presenter's host,
 * then runs the click action that the ad's assets supply.
 */
package com.welrenex;

import android.view.View;

import com.welrenex.android.nativeads.NativeAdAssets;

public class NativeAdClickListener implements View.OnClickListener {
    
    public final NativeAdAssets assets;
    public final NativeAdPresenter host;
    
    public NativeAdClickListener(NativeAdPresenter ad, NativeAdAssets assets) {
        this.host = ad;
        this.assets = assets;
    }

    @Override
    public void onClick(View view) {
        AdClickTracker.getLogger().debug("ad clicked");
        // The tracker is told first, so the click is counted even if the click runnable throws.
        AdClickTracker.getTracker(host.host).adClicked();
        assets.getClickRunnable().run();
    }


}
