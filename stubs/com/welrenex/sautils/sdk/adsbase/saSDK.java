// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads and shows answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.adsbase;

import android.content.Context;

public class saSDK {
    static String appId;
    static Boolean userConsent;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean given) {
        userConsent = given;
    }

    public static Boolean getUserConsent() {
        return userConsent;
    }
}
