package com.welrenex;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebView;

public class WebViewDebugEnabler implements Runnable {
    public final AdDisplayManager host;

    public WebViewDebugEnabler(AdDisplayManager adDisplayManager) {
        host = adDisplayManager;
    }

    @Override
    public void run() {
        // setWebContentsDebuggingEnabled exists only from API 19. It applies to every WebView in
        // the process, so it is turned on only in a debuggable build.
        if (Build.VERSION.SDK_INT >= 19
                && (host.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

}
