package com.welrenex;

/**
 * Holds the Verve loader as a LoaderHook. It adds no behaviour.
 */
public class VerveLoaderHolder implements LoaderHook {
    public final VerveAdLoader target;

    public VerveLoaderHolder(VerveAdLoader target) {
        this.target = target;
    }
}
