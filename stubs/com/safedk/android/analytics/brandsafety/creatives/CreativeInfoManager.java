// Stand-in for the SafeDK SDK monitor's creative registry (not served on Maven Central): logs each
// creative that an SDK loads into a web view.
package com.safedk.android.analytics.brandsafety.creatives;

import com.safedk.android.utils.Logger;

public class CreativeInfoManager {
    /** (base URL, content, view, SDK package) */
    public static void a(String baseUrl, String content, String view, String sdkPackage) {
        Logger.d("SafeDKCreatives", sdkPackage + " loads " + (content == null ? 0 : content.length())
                + " chars at " + baseUrl + " into " + view);
    }
}
