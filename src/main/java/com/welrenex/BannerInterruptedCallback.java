package com.welrenex;

/**
 * Holds only a reference to the adapter it was created for.
 */
public class BannerInterruptedCallback implements VideoRewardListener {

    public BannerInterruptedCallback(AdColonyAdapter state) {
        this.state = state;
    }

    public final AdColonyAdapter state;
}
