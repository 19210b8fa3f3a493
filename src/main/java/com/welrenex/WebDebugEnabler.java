/*
 * Turns on WebView remote debugging for the whole process, but only on API 19 or later and only
 * when the app is built debuggable.
 */
package com.welrenex;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebView;

public class WebDebugEnabler implements Runnable {

    public final AdActivity2 host;
    public WebDebugEnabler(AdActivity2 adActivity) {
        host = adActivity;
    }

    @Override
    public void run() {
        // setWebContentsDebuggingEnabled exists only from API 19 on, hence the version check
        // before the call.
        if (Build.VERSION.SDK_INT >= 19
                && (host.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
