// Stand-in for the comScore analytics SDK (not served on Maven Central): it keeps the settings
// that the application gives it and sends nothing.
package com.comscore.analytics;

import android.content.Context;

public class comScore {
    private static Context appContext;
    private static String appName;
    private static String customerC2;
    private static String publisherSecret;

    public static void setAppContext(Context context) { appContext = context; }

    public static void setAppName(String name) { appName = name; }

    public static void setCustomerC2(String c2) { customerC2 = c2; }

    public static void setPublisherSecret(String secret) { publisherSecret = secret; }
}
