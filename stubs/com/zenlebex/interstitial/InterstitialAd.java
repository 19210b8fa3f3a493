// Stand-in for the missing parts of the ad SDK under com.zenlebex (the repo holds views.AdView and
// vpaid): holds the members the project calls; loads answer through the listener on the main looper.
package com.zenlebex.interstitial;

import android.content.Context;

import com.zenlebex.AdSdk;

/** load answers onInterstitialLoaded (or a failure); show gives the impression and the dismissal. */
public class InterstitialAd {
    public interface Listener {
        void onInterstitialLoaded();

        void onInterstitialLoadFailed(Throwable error);

        void onInterstitialImpression();

        void onInterstitialDismissed();

        void onInterstitialClick();
    }

    final String zoneId;
    final Listener listener;
    boolean ready;

    public InterstitialAd(Context context, String zoneId, Listener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void load() {
        AdSdk.MAIN.post(() -> {
            if (AdSdk.failLoads) {
                listener.onInterstitialLoadFailed(new IllegalStateException("no fill for " + zoneId));
                return;
            }
            ready = true;
            listener.onInterstitialLoaded();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        AdSdk.MAIN.post(() -> {
            listener.onInterstitialImpression();
            if (AdSdk.userClicks) listener.onInterstitialClick();
            listener.onInterstitialDismissed();
        });
    }

    public void destroy() {
        ready = false;
    }
}
