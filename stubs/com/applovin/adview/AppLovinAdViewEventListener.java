// Stand-in for the AppLovin SDK (older, pre-MAX API), not served on Maven Central: holds the members
// the project calls; loads and shows answer through the given listeners on the main looper.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener {
    void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view);

    void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view);

    void adLeftApplication(AppLovinAd ad, AppLovinAdView view);

    void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code);
}
