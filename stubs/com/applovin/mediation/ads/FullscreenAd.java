// Stand-in for the AppLovin MAX SDK's full-screen ads (see com.applovin.sdk.AppLovinSdk): load
// and show answer through the listener on the main looper; a shown ad is displayed, then hidden;
// a destroyed ad answers no more.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

abstract class FullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Map<String, Object> localExtras = new HashMap<>();
    private MaxAdListener listener;
    private MaxAd ad;
    private boolean destroyed;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    void listen(MaxAdListener listener) { this.listener = listener; }

    public void setLocalExtraParameter(String key, Object value) { localExtras.put(key, value); }

    public void loadAd() {
        post(() -> {
            if (destroyed) return;
            MaxError error = MaxError.nextLoadError;
            MaxError.nextLoadError = null;
            if (error != null) {
                listener.onAdLoadFailed(adUnitId, error);
            } else {
                ad = new MaxAd(adUnitId, format);
                listener.onAdLoaded(ad);
            }
        });
    }

    public void destroy() { destroyed = true; }

    public boolean isReady() { return ad != null; }

    public void showAd() { showAd(null); }

    public void showAd(String placement) {
        post(() -> {
            if (destroyed) return;
            MaxAd shown = ad;
            ad = null;
            if (shown == null) {
                listener.onAdDisplayFailed(new MaxAd(adUnitId, format), new MaxError(-23, "No ad is ready"));
                return;
            }
            listener.onAdDisplayed(shown);
            completed(shown);
            listener.onAdHidden(shown);
        });
    }

    /** What happens between display and hiding (the reward of a rewarded ad). */
    void completed(MaxAd ad) { }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
