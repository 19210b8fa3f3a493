// Stand-in for the io.presage ad SDK (the repo holds only CamembertdeNormandie.kt): holds the members
// the project calls; load and show answer through the callback on the main looper.
package io.presage.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.presage.common.AdConfig;

/** load answers available then loaded (or not available); show gives displayed then closed. */
public class PresageInterstitial {
    /** Set by a test that wants the next loads to fail. */
    public static boolean failLoads;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected PresageInterstitialCallback callback;
    protected boolean loaded;

    public PresageInterstitial(Context context) {
    }

    public PresageInterstitial(Context context, AdConfig config) {
    }

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    public void load() {
        MAIN.post(() -> {
            if (callback == null) return;
            if (failLoads) {
                callback.onAdNotAvailable();
                return;
            }
            callback.onAdAvailable();
            loaded = true;
            callback.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        MAIN.post(() -> {
            if (callback == null) return;
            callback.onAdDisplayed();
            played();
            callback.onAdClosed();
        });
    }

    protected void played() {
    }
}
