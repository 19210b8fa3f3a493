/*
 * Turns on WebView contents debugging for the whole app. The API level 19 guard is needed because
 * setWebContentsDebuggingEnabled does not exist on earlier Android versions.
 */
package com.welrenex;

import android.os.Build;
import android.webkit.WebView;

public class EnableWebDebugRunnable implements Runnable {
    public final WebViewOwner owner;

    public EnableWebDebugRunnable(WebViewOwner webViewOwner) {
        owner = webViewOwner;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
