// Stand-in for the Tapjoy SDK (an ad service, not rebuilt): connect answers through the listener
// on the main looper; it fails only when a test asks.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Tapjoy {
    /** A test sets this to make the next connect fail. */
    public static boolean failNextConnect;
    private static String userId;

    public static void connect(Context context, String sdkKey, final TJConnectListener listener) {
        final boolean fail = failNextConnect;
        failNextConnect = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) listener.onConnectFailure();
            else listener.onConnectSuccess();
        });
    }

    public static void setUserID(String id) { userId = id; }

    public static String getUserID() { return userId; }

    public static String getVersion() { return "1.0"; }
}
