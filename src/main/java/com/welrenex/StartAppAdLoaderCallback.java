package com.welrenex;

/**
 * Holds its target and overrides nothing.
 */
public class StartAppAdLoaderCallback implements AdapterCallback {
    public final StartAppAdLoader target;

    public StartAppAdLoaderCallback(final StartAppAdLoader target) {
        this.target = target;
    }
}
