package com.welrenex;

/**
 * Holds its target and overrides nothing.
 */
public class InterruptedStartAppAd implements AdapterCallback {
    public final StartAppAdLoader target;

    public InterruptedStartAppAd(final StartAppAdLoader target) {
        this.target = target;
    }
}
