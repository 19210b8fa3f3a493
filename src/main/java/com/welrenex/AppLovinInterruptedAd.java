package com.welrenex;

/**
 * Holds the AppLovin loader so it can be passed on as an AdapterListener.
 */
public class AppLovinInterruptedAd implements AdapterListener {

    public final AppLovinAdLoader owner;

    public AppLovinInterruptedAd(AppLovinAdLoader loader) {
        owner = loader;
    }
}
