package com.welrenex;

/**
 * Adds no behavior; it only keeps a reference to its owner.
 */
public class AdDelegateHolder implements VideoRewardListener {
    public final StartAppAdLoader owner;
    public AdDelegateHolder(StartAppAdLoader owner) {
        this.owner=owner;
    }

}
