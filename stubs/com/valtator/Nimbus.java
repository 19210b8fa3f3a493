// Stand-in for the Nimbus real-time-bidding ad SDK, packaged here as com.valtator (an ad service,
// not rebuilt): SDK start and test mode.
package com.valtator;

import android.content.Context;

public class Nimbus {
    private static String publisherId, apiKey;
    private static boolean testMode;

    public static void initialize(Context context, String publisher, String key) {
        publisherId = publisher;
        apiKey = key;
    }

    public static void setTestMode(boolean enabled) { testMode = enabled; }

    public static boolean isTestMode() { return testMode; }

    public static String getUserAgent(Context context) { return android.webkit.WebSettings.getDefaultUserAgent(context); }
}
