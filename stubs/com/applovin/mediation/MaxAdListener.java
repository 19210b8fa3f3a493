// Stand-in for the AppLovin MAX SDK's ad listener (see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);
    void onAdDisplayed(MaxAd ad);
    void onAdHidden(MaxAd ad);
    void onAdClicked(MaxAd ad);
    // Listeners written for the SDK's older form take the error code alone; the newer form hands it on to them.
    default void onAdLoadFailed(String adUnitId, MaxError error) { onAdLoadFailed(adUnitId, error.getCode()); }
    default void onAdDisplayFailed(MaxAd ad, MaxError error) { onAdDisplayFailed(ad, error.getCode()); }
    default void onAdLoadFailed(String adUnitId, int errorCode) { }
    default void onAdDisplayFailed(MaxAd ad, int errorCode) { }
}
