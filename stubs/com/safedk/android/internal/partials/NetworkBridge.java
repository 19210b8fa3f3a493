// Stand-in for the SafeDK SDK monitor's network gate (not served on Maven Central): network is on
// for every SDK package unless a test switches it off; web view loads are logged.
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.utils.Logger;

import java.util.HashSet;
import java.util.Set;

public class NetworkBridge {
    public static final Set<String> disabledSdks = new HashSet<>();

    public static boolean isNetworkEnabled(String sdkPackage) {
        return !disabledSdks.contains(sdkPackage);
    }

    public static void logWebviewLoadURLRequest(WebView webView, String url) {
        Logger.d("SafeDKNetwork", "WebView " + webView + " loads " + url);
    }
}
