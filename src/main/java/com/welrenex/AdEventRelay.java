package com.welrenex;

/**
 * Holds its AdColonyAdapter source and declares no listener methods itself.
 */
public class AdEventRelay implements VideoRewardListener {

    public final AdColonyAdapter source;

    public AdEventRelay(final AdColonyAdapter source) {
        super();
        this.source = source;
    }
}
