// Stand-in for the AppLovin SDK (older, pre-MAX API), not served on Maven Central: holds the members
// the project calls; loads and shows answer through the given listeners on the main looper.
package com.applovin.sdk;

public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        deliver(listener, size.toString());
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        deliver(listener, zoneId);
    }

    /** Answers a load on the main looper: an ad, or error 204 (no fill) when a test asked for failure. */
    public static void deliver(final AppLovinAdLoadListener listener, final String zone) {
        AppLovinSdk.MAIN.post(() -> {
            if (AppLovinSdk.failLoads) listener.failedToReceiveAd(204);
            else listener.adReceived(new AppLovinAd(zone));
        });
    }
}
