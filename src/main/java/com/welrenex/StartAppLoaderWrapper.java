package com.welrenex;

/**
 * Holds the StartApp loader so it can be passed on as an AdapterListener.
 */
public class StartAppLoaderWrapper implements AdapterListener {

    public final StartAppAdLoader target;

    public StartAppLoaderWrapper(StartAppAdLoader loader) {
        target = loader;
    }
}
