// Stand-in for the AppLovin MAX SDK's loaded ad (see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public class MaxAd {
    private static int count;
    private final String adUnitId;
    private final MaxAdFormat format;
    private final String creativeId = String.valueOf(++count);

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getCreativeId() { return creativeId; }
    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getFormat() { return format; }
    public double getRevenue() { return 0; }
    public String getRevenuePrecision() { return "undefined"; }
    public String getNetworkName() { return ""; }
    public String getNetworkPlacement() { return adUnitId; }
}
