package com.welrenex;

/**
 * Holds the StartApp loader so it can be passed on as an AdapterListener.
 */
public class StartAppLoaderHolder implements AdapterListener {

    public final StartAppAdLoader owner;

    public StartAppLoaderHolder(StartAppAdLoader loader) {
        owner = loader;
    }
}
