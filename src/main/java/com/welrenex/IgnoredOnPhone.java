package com.welrenex;

/**
 * Adds no behavior; it only keeps a reference to its owner.
 */
public class IgnoredOnPhone implements VideoRewardListener {
    public final TapjoyAdLoader owner;
    public IgnoredOnPhone(TapjoyAdLoader owner) {
        this.owner=owner;
    }

}
