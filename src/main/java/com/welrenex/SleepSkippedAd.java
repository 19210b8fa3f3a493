package com.welrenex;

/**
 * Holds its target and overrides nothing.
 */
public class SleepSkippedAd implements AdapterCallback {
    public final InMobiAdapter target;

    public SleepSkippedAd(final InMobiAdapter target) {
        this.target = target;
    }
}
