// Stand-in for the missing parts of the ad SDK under com.zenlebex (the repo holds views.AdView and
// vpaid): holds the members the project calls; loads answer through the listener on the main looper.
package com.zenlebex;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zenlebex.core.init.InitListener;
import com.zenlebex.utils.Logger;

public class AdSdk {
    /** Set by a test that wants the next loads to fail. */
    public static boolean failLoads;
    /** Set by a test: the user taps each ad that is shown. */
    public static boolean userClicks;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    static String appToken;
    static boolean testMode;
    static boolean coppa;

    public static void initialize(String token, Application application, final InitListener listener) {
        appToken = token;
        MAIN.post(() -> {
            if (listener != null) listener.onInitialized(token != null);
        });
    }

    public static boolean isInitialized() {
        return appToken != null;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static void setCoppaEnabled(boolean enabled) {
        coppa = enabled;
    }

    public static void setAge(String age) {
    }

    public static void setGender(String gender) {
    }

    public static void setKeywords(String keywords) {
    }

    public static void setLogLevel(Logger.Level level) {
    }
}
