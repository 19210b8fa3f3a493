package com.welrenex;

/**
 * Holds the StartApp loader so it can be passed on as an AdapterListener.
 */
public class StartAppDisabledAd implements AdapterListener {

    public final StartAppAdLoader owner;

    public StartAppDisabledAd(StartAppAdLoader loader) {
        owner = loader;
    }
}
