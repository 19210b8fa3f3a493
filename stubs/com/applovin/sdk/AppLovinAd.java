// Stand-in for AppLovin's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.applovin.sdk;

public class AppLovinAd {
    public String getZoneId() {
        return null;
    }
    public boolean isVideoAd() {
        return false;
    }
    public com.applovin.sdk.AppLovinAdSize getSize() {
        return null;
    }
    public com.applovin.sdk.AppLovinAdType getType() {
        return null;
    }
    public long getAdIdNumber() {
        return 0;
    }
}
