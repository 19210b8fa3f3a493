package com.welrenex;

/**
 * Adds no behavior; it only keeps a reference to its owner.
 */
public class PiCallback implements VideoRewardListener {
    public final TapjoyAdLoader owner;
    public PiCallback(TapjoyAdLoader owner) {
        this.owner=owner;
    }

}
