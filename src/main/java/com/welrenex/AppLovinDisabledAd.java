package com.welrenex;

/**
 * Implementing VideoRewardListener makes loadWithFallback report load time when a factory returns
 * this wrapper.
 */
public class AppLovinDisabledAd implements VideoRewardListener {

    public final AppLovinAdLoader ad;

    public AppLovinDisabledAd(AppLovinAdLoader ad) {
        this.ad = ad;
    }
}
