// Stand-in for the AppLovin MAX SDK's ad formats (see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");

    private final String displayName;

    private MaxAdFormat(String displayName) { this.displayName = displayName; }

    public String getDisplayName() { return displayName; }
}
