/*
 * Loads one Unity Ads banner. It initializes Unity Ads with unitId and the test flag, creates a
 * BannerView of the requested size for the placement, attaches a UnityBannerListener, and then
 * starts the load.
 */
package com.welrenex;

import android.app.Activity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.HashMap;
import java.util.Map;

public class UnityBannerLoader implements Runnable {

    public final UnityAdLoader owner;
    public final Activity activity;
    public final String unitId;
    public final boolean testMode;
    public final String placementId;
    public final int width;
    public final int height;
    public final Map extras;
    public final BaseQueue callback;

    public UnityBannerLoader(UnityAdLoader host, Activity activity, String unitId, boolean testMode, String placementId,
                             int width, int height, Map extras, BaseQueue callback) {
        owner = host;
        this.activity = activity;
        this.unitId = unitId;
        this.testMode = testMode;
        this.placementId = placementId;
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public void run() {
        UnityAdLoader.getLogger().log("doing request");
        // Initialization is requested on every run with a null listener, so nothing here waits for
        // it to finish before the banner is built.
        UnityAds.initialize(activity, unitId, null, testMode, true);
        BannerView bannerView = new BannerView(activity, placementId, new UnityBannerSize(width, height));
        // The listener gets its own map built from extras, so states it records are not written
        // into the caller's extras map.
        ObservableStringMap states = new ObservableStringMap(new HashMap<>(extras));
        // The listener is attached before load() so that the load result reaches it.
        bannerView.setListener(new UnityBannerListener(this, bannerView, states));
        bannerView.load();
    }

}
