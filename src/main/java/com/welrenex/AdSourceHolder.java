/*
 * Wraps a VerveAdLoader as a VideoRewardListener, exposing it through the final source field.
 */
package com.welrenex;

public class AdSourceHolder implements VideoRewardListener {

    public final VerveAdLoader source;

    public AdSourceHolder(final VerveAdLoader verveVideoAdAdapter) {
        super();
        source = verveVideoAdAdapter;
    }
}
