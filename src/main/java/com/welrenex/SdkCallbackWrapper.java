package com.welrenex;

/**
 * Implements VideoRewardListener without overriding anything; it only holds the delegate listener.
 */
public class SdkCallbackWrapper implements VideoRewardListener {

    public final AdColonyBannerListener delegate;

    public SdkCallbackWrapper(AdColonyBannerListener delegate) {
        this.delegate = delegate;
    }
}
