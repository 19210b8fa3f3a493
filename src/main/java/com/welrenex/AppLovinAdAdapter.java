package com.welrenex;

/**
 * Implementing VideoRewardListener makes loadWithFallback report load time when a factory returns
 * this wrapper.
 */
public class AppLovinAdAdapter implements VideoRewardListener {

    public final AppLovinAdLoader ad;

    public AppLovinAdAdapter(AppLovinAdLoader ad) {
        this.ad = ad;
    }
}
