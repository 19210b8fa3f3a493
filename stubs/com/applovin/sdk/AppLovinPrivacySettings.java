// Stand-in for the AppLovin SDK (older, pre-MAX API), not served on Maven Central: holds the members
// the project calls; loads and shows answer through the given listeners on the main looper.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    static Boolean userConsent;

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        userConsent = hasUserConsent;
    }

    public static boolean hasUserConsent(Context context) {
        return Boolean.TRUE.equals(userConsent);
    }

    public static boolean isUserConsentSet(Context context) {
        return userConsent != null;
    }
}
