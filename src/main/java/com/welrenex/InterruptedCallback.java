package com.welrenex;

/**
 * Holds its AdColonyAdapter source and declares no listener methods itself.
 */
public class InterruptedCallback implements VideoRewardListener {

    public final AdColonyAdapter source;

    public InterruptedCallback(final AdColonyAdapter source) {
        super();
        this.source = source;
    }
}
