package com.welrenex;

/**
 * Holds its target and overrides nothing.
 */
public class OguryConfigInvalid implements AdapterCallback {
    public final OguryAdFactory target;

    public OguryConfigInvalid(final OguryAdFactory target) {
        this.target = target;
    }
}
