package com.welrenex;

/**
 * Holds its target and overrides nothing.
 */
public class VersionTooLowResult implements AdapterCallback {
    public final VerveAdLoader target;

    public VersionTooLowResult(final VerveAdLoader target) {
        this.target = target;
    }
}
