// Stand-in for the MoPub SDK (an ad service, not rebuilt): SDK start and consent. Its ads answer
// through their listeners on the main looper; a load fails only when a test asks.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.mobileads.MoPubErrorCode;

public class MoPub {
    /** A test sets this to make the next ad load fail with it. */
    public static MoPubErrorCode nextLoadError;
    private static final PersonalInfoManager personalInfoManager = new PersonalInfoManager();

    public static void initializeSdk(Context context, String adUnitId, final SdkInitializationListener listener) {
        post(listener::onInitializationFinished);
    }

    public static PersonalInfoManager getPersonalInformationManager() { return personalInfoManager; }

    /** Takes the error a test asked for, if any. */
    public static MoPubErrorCode takeLoadError() {
        MoPubErrorCode error = nextLoadError;
        nextLoadError = null;
        return error;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface SdkInitializationListener {
        void onInitializationFinished();
    }
}
