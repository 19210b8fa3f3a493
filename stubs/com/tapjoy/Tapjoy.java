// Stand-in for the Tapjoy SDK (com.tapjoy, an ad service, not rebuilt): holds the members the project
// calls; connect, content requests and shows answer through the given listeners on the main looper.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {
    /** Set by a test that wants the next connects and content requests to fail. */
    public static boolean fail;
    /** Set by a test: the user taps each ad that is shown. */
    public static boolean userClicks;
    /** A test sets this to make the next connect fail. */
    public static boolean failNextConnect;
    private static String userId;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static boolean connected;
    static boolean limitedConnected;
    static String userConsent;
    static Boolean subjectToGdpr;
    static TJEarnedCurrencyListener earnedCurrencyListener;
    static int balance;

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, final TJConnectListener listener) {
        MAIN.post(() -> {
            connected = !fail;
            if (fail) listener.onConnectFailure();
            else listener.onConnectSuccess();
        });
        return true;
    }

    public static void connect(Context context, String sdkKey, final TJConnectListener listener) {
        final boolean failNow = fail || failNextConnect;
        failNextConnect = false;
        MAIN.post(() -> {
            connected = !failNow;
            if (failNow) listener.onConnectFailure();
            else listener.onConnectSuccess();
        });
    }

    public static void setUserID(String id) { userId = id; }

    public static String getUserID() { return userId; }

    public static boolean limitedConnect(Context context, String sdkKey, final TJConnectListener listener) {
        MAIN.post(() -> {
            limitedConnected = !fail;
            if (fail) listener.onConnectFailure();
            else listener.onConnectSuccess();
        });
        return true;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static boolean isLimitedConnected() {
        return limitedConnected;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    public static TJPlacement getLimitedPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    public static void setUserConsent(String consent) {
        userConsent = consent;
    }

    public static String getUserConsent() {
        return userConsent;
    }

    public static void subjectToGDPR(boolean gdprApplicable) {
        subjectToGdpr = gdprApplicable;
    }

    public static Boolean isSubjectToGDPR() {
        return subjectToGdpr;
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
        earnedCurrencyListener = listener;
    }

    public static void getCurrencyBalance(final TJGetCurrencyBalanceListener listener) {
        MAIN.post(() -> listener.onGetCurrencyBalanceResponse("coins", balance));
    }

    public static String getVersion() { return "1.0"; }
}
