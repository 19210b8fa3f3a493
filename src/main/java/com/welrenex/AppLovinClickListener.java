/*
 * Handles AppLovin click callbacks by logging and forwarding the click to the video listener that
 * AppLovinAdWrapper holds statically, skipping the forward when none is set.
 */
package com.welrenex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public class AppLovinClickListener implements AppLovinAdClickListener {
    public final AppLovinRequest owner;

    public AppLovinClickListener(final AppLovinRequest ownerIn) {
        owner = ownerIn;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        AppLovinAdWrapper.getLogger().log("applovin adClicked");
        SessionManager.SessionCallback c = AppLovinAdWrapper.getVideoListener();
        if (c != null) {
            c.adClicked();
        }
    }

}
