package com.welrenex;

/**
 * Holds the StartApp loader as a LoaderHook. It adds no behaviour.
 */
public class StartAppConsentInvalidAd implements LoaderHook {
    public final StartAppAdLoader target;

    public StartAppConsentInvalidAd(StartAppAdLoader target) {
        this.target = target;
    }
}
