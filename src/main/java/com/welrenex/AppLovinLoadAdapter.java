/*
 * Passes AppLovin load callbacks to the owning request's ad manager through AppLovinAdWrapper's
 * static setters.
 */
package com.welrenex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

//Load Callback Adapters
public class AppLovinLoadAdapter implements AppLovinAdLoadListener {
    public final AppLovinRequest owner;

    public AppLovinLoadAdapter(AppLovinRequest owner) {
        this.owner = owner;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        AppLovinAdWrapper.getLogger().debug("applovin adReceived");
        AppLovinAdWrapper.setAd(owner.adManager, appLovinAd);
        AppLovinAdWrapper.setAdLoaded(owner.adManager, true);
    }

    @Override
    public void failedToReceiveAd(int i) {
        AppLovinAdWrapper.getLogger().debug("applovin adFailed errorCode: " + i);
        // On failure no ad is stored and setAdLoaded is not called; only the ready flag is set to
        // true.
        AppLovinAdWrapper.setReady(owner.adManager, true);
    }
}
