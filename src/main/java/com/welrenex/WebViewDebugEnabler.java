package com.welrenex;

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
        // the process.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

}
