// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): the custom event attempts of a
// rewarded video.
package com.mopub.mobileads;

public interface RewardedVideoCustomEventAdListener {
    void onCustomEventRewardedVideoAttempted(String adUnitId, String customEventClassName, String serverExtras);
    void onCustomEventRewardedVideoAttemptSucceeded(String adUnitId, String customEventClassName, Double milliseconds);
    void onCustomEventRewardedVideoFailed(String adUnitId, MoPubErrorCode errorCode);
}
