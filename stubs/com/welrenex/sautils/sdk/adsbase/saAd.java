// Stand-in for the bundled ad SDK (sautils.sdk) that the StartApp* classes call; the SDK itself is
// not rebuilt: loads and shows answer through the given listener on the main looper.
package com.welrenex.sautils.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welrenex.sautils.sdk.adsbase.adlisteners.AdDisplayListener;
import com.welrenex.sautils.sdk.adsbase.adlisteners.AdEventListener;
import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;

/** A full-screen ad: loadAd answers the event listener; showAd displays, plays and hides it. */
public class saAd extends Ad {
    public enum AdMode { AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO, OVERLAY }

    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    static boolean splashDisabled;
    static Boolean consent;
    VideoListener videoListener;
    AdMode mode;
    boolean ready;

    public saAd(Context context) {
    }

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static void enableConsent(Context context, boolean enabled) {
        consent = enabled;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public boolean loadAd(AdMode adMode, AdPreferences preferences, final AdEventListener listener) {
        mode = adMode;
        MAIN.post(() -> {
            if (failLoads) {
                errorMessage = "no fill";
                listener.onFailedToReceiveAd(this);
            } else {
                ready = true;
                listener.onReceiveAd(this);
            }
        });
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(Activity activity, AdDisplayListener listener) {
        return showAd(listener);
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) return false;
        ready = false;
        MAIN.post(() -> {
            listener.adDisplayed(this);
            if (userClicks) listener.adClicked(this);
            if (videoListener != null && mode == AdMode.REWARDED_VIDEO) videoListener.onVideoCompleted();
            listener.adHidden(this);
        });
        return true;
    }
}
