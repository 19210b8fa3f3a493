package com.welrenex;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.welrenex.engine.CoreValues;

public class DisplayListener implements AppLovinAdDisplayListener {

    public final AppLovinRequest request;
    public DisplayListener(AppLovinRequest request) {
        this.request = request;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        AppLovinAdWrapper.getLogger().debug("applovin adDisplayed");
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        AppLovinAdWrapper.getLogger().debug("applovin adHidden");
        SessionManager.SessionCallback cb = AppLovinAdWrapper.getVideoListener();
        if (cb != null) {
            cb.adDismissed();
            if (CoreValues.startMuted()) {
                if (AppLovinAdWrapper.getLoadCount(request.adManager) > 0){
                    // The stored load count is passed as the stream volume; -1 afterwards stops a
                    // second restore on a later hide.
                    VideoAdPlayer.setVolume(request.activity, AppLovinAdWrapper.getLoadCount(request.adManager));
                    AppLovinAdWrapper.setLoadCount(request.adManager,-1);
                }
            }
        }
    }
}
