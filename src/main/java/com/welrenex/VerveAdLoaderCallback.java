package com.welrenex;

/**
 * Holds its target and overrides nothing.
 */
public class VerveAdLoaderCallback implements AdapterCallback {
    public final VerveAdLoader target;

    public VerveAdLoaderCallback(final VerveAdLoader target) {
        this.target = target;
    }
}
