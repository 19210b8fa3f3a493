package com.welrenex;

/**
 * Adds no behavior; it only keeps a reference to its owner.
 */
public class LhCallback2 implements VideoRewardListener {
    public final StartAppAdLoader owner;
    public LhCallback2(StartAppAdLoader owner) {
        this.owner=owner;
    }

}
