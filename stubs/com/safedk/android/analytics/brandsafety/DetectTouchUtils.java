// Stand-in for the SafeDK SDK monitor's touch detection (not served on Maven Central): keeps the
// time of the last touch down, which its brand-safety reports would read.
package com.safedk.android.analytics.brandsafety;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

public class DetectTouchUtils {
    public static volatile long lastTouchDown;

    public static void webViewOnTouch(WebView webView, MotionEvent event) {
        activityOnTouch(event);
    }

    public static void activityOnTouch(MotionEvent event) {
        if (event != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchDown = SystemClock.uptimeMillis();
        }
    }
}
