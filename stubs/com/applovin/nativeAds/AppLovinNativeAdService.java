// Stand-in for the AppLovin SDK (older, pre-MAX API), not served on Maven Central: holds the members
// the project calls; loads and shows answer through the given listeners on the main looper.
package com.applovin.nativeAds;

import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.List;

public class AppLovinNativeAdService {
    public void loadNativeAds(final int count, final AppLovinNativeAdLoadListener listener) {
        AppLovinSdk.MAIN.post(() -> {
            if (AppLovinSdk.failLoads) {
                listener.onNativeAdsFailedToLoad(204);
                return;
            }
            List<AppLovinNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new AppLovinNativeAd(i));
            listener.onNativeAdsLoaded(ads);
        });
    }
}
