// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on Maven Central): holds the members
// the AdMob adapter, its caller and the Dralatec AdMob bridge use; a custom event named for an ad unit is loaded by class name.
package com.google.android.gms.ads;

import java.util.HashMap;
import java.util.Map;

/** Plays the mediation settings the SDK would fetch: which custom event class serves an ad unit. */
public class MobileAds {
    static final Map<String, String[]> CUSTOM_EVENTS = new HashMap<>();

    public static void setCustomEvent(String adUnitId, String className, String serverParameter) {
        CUSTOM_EVENTS.put(adUnitId, new String[] {className, serverParameter});
    }

    static String[] customEvent(String adUnitId) {
        return CUSTOM_EVENTS.get(adUnitId);
    }
}
