package com.welrenex;

/**
 * Holds the StartApp loader so it can be passed on as an AdapterListener.
 */
public class StartAppErrorAd implements AdapterListener {

    public final StartAppAdLoader target;

    public StartAppErrorAd(StartAppAdLoader loader) {
        target = loader;
    }
}
