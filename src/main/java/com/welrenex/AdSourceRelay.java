/*
 * Wraps a UnityAdLoader as a VideoRewardListener, exposing it through the final source field.
 */
package com.welrenex;

public class AdSourceRelay implements VideoRewardListener {

    public final UnityAdLoader source;

    public AdSourceRelay(final UnityAdLoader source) {
        super();
        this.source = source;
    }

}
