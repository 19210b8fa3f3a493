// Stand-in for Amazon's publisher services ads SDK (APS, an ad service, not rebuilt): the app's
// registration and settings.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {
    private static AdRegistration instance;
    private static MRAIDPolicy mraidPolicy;
    private static boolean logging, testing;
    private final String appId;

    private AdRegistration(String appId) { this.appId = appId; }

    public static synchronized AdRegistration getInstance(String appId, Context context) {
        if (instance == null) instance = new AdRegistration(appId);
        return instance;
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) { mraidPolicy = policy; }
    public static void enableLogging(boolean enable) { logging = enable; }
    public static void enableTesting(boolean enable) { testing = enable; }

    public static String getVersion() { return "1.0"; }
}
