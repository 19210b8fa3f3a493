package com.welrenex;

/**
 * Holds its target and overrides nothing.
 */
public class InMobiAdapterCallback implements AdapterCallback {
    public final InMobiAdapter target;

    public InMobiAdapterCallback(final InMobiAdapter target) {
        this.target = target;
    }
}
