// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): the custom event attempts of an
// interstitial.
package com.mopub.mobileads;

public interface InterstitialCustomEventAdListener {
    void onCustomEventInterstitialAttempted(MoPubInterstitial interstitial, String customEventClassName, String serverExtras);
    void onCustomEventInterstitialAttemptSucceeded(MoPubInterstitial interstitial, String customEventClassName, Double milliseconds);
    void onCustomEventInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
}
