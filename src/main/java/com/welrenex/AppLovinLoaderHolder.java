package com.welrenex;

/**
 * Holds the AppLovin loader so it can be passed on as an AdapterListener.
 */
public class AppLovinLoaderHolder implements AdapterListener {

    public final AppLovinAdLoader owner;

    public AppLovinLoaderHolder(AppLovinAdLoader loader) {
        owner = loader;
    }
}
