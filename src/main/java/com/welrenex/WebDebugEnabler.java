package com.welrenex;

import android.os.Build;
import android.webkit.WebView;

public class WebDebugEnabler implements Runnable {

    public final AdActivity2 host;
    public WebDebugEnabler(AdActivity2 adActivity) {
        host = adActivity;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= 19){
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
