package com.welrenex;

/**
 * Holds the Verve loader as a LoaderHook. It adds no behaviour.
 */
public class VerveLoaderBridge implements LoaderHook {
    public final VerveAdLoader target;

    public VerveLoaderBridge(VerveAdLoader target) {
        this.target = target;
    }
}
