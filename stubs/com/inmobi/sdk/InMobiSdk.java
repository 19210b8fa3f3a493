// Stand-in for the InMobi SDK (com.inmobi), not served on Maven Central: holds the members the
// project calls; loads and shows answer through the given listener on the main looper.
package com.inmobi.sdk;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class InMobiSdk {
    public enum Gender { MALE, FEMALE }

    public enum LogLevel { NONE, ERROR, DEBUG }

    /** Set by a test that wants the next loads to fail. */
    public static boolean failLoads;
    /** Set by a test: the user taps each ad that is shown. */
    public static boolean userClicks;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    static String accountId;
    static JSONObject consent;

    public static void init(Context context, String account) {
        accountId = account;
    }

    public static void init(Context context, String account, JSONObject consentObject) {
        accountId = account;
        consent = consentObject;
    }

    public static boolean isSDKInitialized() {
        return accountId != null;
    }

    public static void updateGDPRConsent(JSONObject consentObject) {
        consent = consentObject;
    }

    public static JSONObject getGDPRConsent() {
        return consent;
    }

    public static void setAge(int age) {
    }

    public static void setGender(Gender gender) {
    }

    public static void setLocation(Location location) {
    }

    public static void setLogLevel(LogLevel level) {
    }

    public static String getVersion() {
        return "1.0";
    }
}
