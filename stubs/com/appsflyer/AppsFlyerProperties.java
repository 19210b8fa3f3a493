// Stand-in for the AppsFlyer attribution SDK (not served on Maven Central): its properties; no
// install referrer is received here.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();
    private String referrer;

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public String getReferrer(Context context) {
        return referrer;
    }
}
