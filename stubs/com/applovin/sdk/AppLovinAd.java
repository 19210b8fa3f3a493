// Stand-in for the AppLovin SDK (older, pre-MAX API), not served on Maven Central: holds the members
// the project calls; loads and shows answer through the given listeners on the main looper.
package com.applovin.sdk;

public class AppLovinAd {
    final String zoneId;

    public AppLovinAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isVideoAd() {
        return false;
    }

    public AppLovinAdSize getSize() {
        return null;
    }

    public AppLovinAdType getType() {
        return null;
    }

    public long getAdIdNumber() {
        return 0;
    }
}
