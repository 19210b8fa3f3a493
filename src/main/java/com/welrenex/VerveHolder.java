package com.welrenex;

/**
 * Holds the Verve loader as a LoaderHook. It adds no behaviour.
 */
public class VerveHolder implements LoaderHook {
    public final VerveAdLoader target;

    public VerveHolder(VerveAdLoader target) {
        this.target = target;
    }
}
