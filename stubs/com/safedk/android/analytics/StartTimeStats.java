// Stand-in for the SafeDK SDK monitor's start-time statistics (not served on Maven Central): keeps
// the start of each open measurement and logs the elapsed time when it is stopped.
package com.safedk.android.analytics;

import android.os.SystemClock;

import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class StartTimeStats {
    private static final StartTimeStats INSTANCE = new StartTimeStats();
    private final Map<String, Long> started = new HashMap<>();

    public static StartTimeStats getInstance() {
        return INSTANCE;
    }

    public synchronized void startMeasure(String sdkPackage, String signature) {
        started.put(signature, SystemClock.uptimeMillis());
    }

    public synchronized void stopMeasure(String signature) {
        Long start = started.remove(signature);
        if (start != null) {
            Logger.d("SafeDKStartTime", signature + " took " + (SystemClock.uptimeMillis() - start) + " ms");
        }
    }
}
