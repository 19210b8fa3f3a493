// Stand-in for the AppLovin SDK (older, pre-MAX API), not served on Maven Central: holds the members
// the project calls; loads and shows answer through the given listeners on the main looper.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, java.util.Map<String, String> response);

    void userDeclinedToViewAd(AppLovinAd ad);

    void userOverQuota(AppLovinAd ad, java.util.Map<String, String> response);

    void userRewardRejected(AppLovinAd ad, java.util.Map<String, String> response);

    void validationRequestFailed(AppLovinAd ad, int responseCode);
}
