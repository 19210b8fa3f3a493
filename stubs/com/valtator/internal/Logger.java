// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): its logger, writing to logcat.
package com.valtator.internal;

import android.util.Log;

public class Logger {
    public static void log(int priority, String message) {
        Log.println(priority, "Nimbus", message);
    }
}
