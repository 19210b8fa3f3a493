/*
 * Static Unity-facing entry points that forward every call to one shared banner mediator, whose
 * work is done by the AdViewMaxMediator base class. Layout, placement, hide and fade calls
 * delegate directly. Loading moves onto the Unity activity's UI thread, builds a fresh banner
 * listener around the mediator's current layout, and passes it to the base class's loadAdView.
 */
package com.cydero.ads.networks.max.banner;

import com.cydero.ads.networks.max.adview.AdViewMaxMediator;
import com.cydero.ads.unity.UnityHandler;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class BannerMaxMediator extends AdViewMaxMediator {

    /**
     * Single instance shared by every static method, so all banner state lives in one object.
     */
    private static final BannerMaxMediator bannerMaxMediator = new BannerMaxMediator();

    /**
     * Layout name passed to the base class on every setBannerLayout call.
     */
    private static final String bannerLayoutName = "banner_ad_layout";

    public static void setBannerLayout(int x, int y, int width, int height) {
        bannerMaxMediator.setAdViewLayout(bannerLayoutName, x, y, width, height);
    }

    public static void setBannerPlacement(String bannerPlacement) {
        bannerMaxMediator.setAdViewPlacement(bannerPlacement);
    }

    /**
     * Delegates with an empty map of local extra parameters.
     */
    public static void loadBanner(final String bannerId, String unusedString) {
        loadBanner(bannerId, new HashMap<String, Object>());
    }

    public static void loadBanner(final String bannerId, final Map<String, Object> localExtraParams) {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built inside the runnable, so it takes adViewLayout as it stands when the UI
                // thread runs this, not when loadBanner was called.
                BannerMaxAdListener bannerAdListener = new BannerMaxAdListener(bannerMaxMediator, bannerMaxMediator.adViewLayout, true);

                // Load the ad view through our base class for all the work that needs to be done
                bannerMaxMediator.loadAdView(bannerId, bannerAdListener, UnityHandler.BannerFailed.getMethodName(),
                        localExtraParams,
                        true);
            }
        });
    }

    public static void hideBanner() {
        bannerMaxMediator.hideAdView();
    }

    public static void fadeOutBanner(float secondsToFadeOut) {
        bannerMaxMediator.fadeOutAdView(secondsToFadeOut);
    }

    public static void fadeInBanner(float secondsToFadeIn) {
        bannerMaxMediator.fadeInAdView(secondsToFadeIn);
    }
}
