package com.welrenex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

/**
 * The click listener of a shown AppLovin rewarded video: forwards the click to the session's
 * callback, when one is set.
 */
public class AppLovinRewardListener implements AppLovinAdClickListener {

    public final ShowAdRunnable owner;

    public AppLovinRewardListener(final ShowAdRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        SessionManager.SessionCallback c = AppLovinAdWrapper.getVideoListener();
        if (c != null) {
            c.adClicked();
        }
    }
}
