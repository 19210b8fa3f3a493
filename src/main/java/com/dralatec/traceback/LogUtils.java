package com.dralatec.traceback;

/** Turns debug logging back off after one logged line when set. */
public final class LogUtils {
    public static boolean logDebug;

    private LogUtils() {
    }
}
