// Stand-in for the Tapjoy SDK (com.tapjoy), not served on Maven Central: holds the members the project
// calls; connect, content requests and shows answer through the given listeners on the main looper.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {
    /** Set by a test that wants the next connects and content requests to fail. */
    public static boolean fail;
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
}
