/*
 * Banner listener for the shared ad-view listener base class. It only fixes which Unity callback
 * method names receive the ready, failed, will-show, shown and clicked events.
 */
package com.cydero.ads.networks.max.banner;

import android.widget.FrameLayout;

import com.cydero.ads.networks.max.adview.AdViewMaxAdListener;
import com.cydero.ads.networks.max.adview.AdViewMaxMediator;
import com.cydero.ads.unity.UnityHandler;

public class BannerMaxAdListener extends AdViewMaxAdListener {

    public BannerMaxAdListener(AdViewMaxMediator maxMediator, FrameLayout adViewLayout, boolean isBanner) {
        // The five names are passed by position, so their order decides which event reaches which
        // Unity method.
        super(maxMediator, adViewLayout, isBanner,
                UnityHandler.BannerReady.getMethodName(),
                UnityHandler.BannerFailed.getMethodName(),
                UnityHandler.BannerWillShow.getMethodName(),
                UnityHandler.BannerShown.getMethodName(),
                UnityHandler.BannerClicked.getMethodName());
    }
}
