package com.welrenex;

/**
 * Holds the Verve loader as a LoaderHook. It adds no behaviour.
 */
public class VerveBridge implements LoaderHook {
    public final VerveAdLoader target;

    public VerveBridge(VerveAdLoader target) {
        this.target = target;
    }
}
