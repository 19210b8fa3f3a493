package com.welrenex;

/**
 * Holds its target and overrides nothing.
 */
public class OguryAdFactoryCallback implements AdapterCallback {
    public final OguryAdFactory target;

    public OguryAdFactoryCallback(final OguryAdFactory target) {
        this.target = target;
    }
}
