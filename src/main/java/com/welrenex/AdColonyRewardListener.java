package com.welrenex;

/**
 * Holds only a reference to the adapter it was created for.
 */
public class AdColonyRewardListener implements VideoRewardListener {

    public AdColonyRewardListener(AdColonyAdapter state) {
        this.state = state;
    }

    public final AdColonyAdapter state;
}
