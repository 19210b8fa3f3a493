/*
 * Relays each ad event from the interstitial to the listener stored on a
 * WelreNexInterstitialAdManager, and looks that listener up again on every event. Only a load
 * failure does more: under the manager's lock it clears the manager's interstitial and cancels it,
 * then reports the failure after the lock is released.
 */
package com.welrenex;

import com.welrenex.android.AdEventsListener;
import com.welrenex.android.WelreNexInterstitialAd;
import com.welrenex.android.WelreNexInterstitialAdManager;

public class InterstitialAdEventForwarder implements AdEventsListener {
    public final WelreNexInterstitialAdManager manager;

    public InterstitialAdEventForwarder(WelreNexInterstitialAdManager instance) {

        manager = instance;
    }

    @Override
    public void adClicked() {
        WelreNexInterstitialAdManager.getListener(manager).adClicked();
    }

    @Override
    public void adDismissed() {
        WelreNexInterstitialAdManager.getListener(manager).adDismissed();
    }

    @Override
    public void adFailedToLoad() {
        // Reading, clearing and cancelling happen in one block on the manager's monitor, so other
        // code synchronized on the manager never sees the failed ad half removed.
        synchronized (manager) {
            WelreNexInterstitialAd ad = WelreNexInterstitialAdManager.getInterstitialAd(manager);
            WelreNexInterstitialAdManager.setInterstitialAd(manager, null);
            ad.cancel();
        }
        // This runs outside the lock, so the listener's handling does not hold the manager's
        // monitor.
        WelreNexInterstitialAdManager.getListener(manager).adFailedToLoad();
    }

    @Override
    public void adImpression() {
        WelreNexInterstitialAdManager.getListener(manager).adImpression();
    }

    @Override
    public void adLoaded() {
        WelreNexInterstitialAdManager.getListener(manager).adLoaded();
    }

    @Override
    public void videoCompleted(boolean complete) {
        WelreNexInterstitialAdManager.getListener(manager).videoCompleted(complete);
    }

    @Override
    public void videoStarted() {
        WelreNexInterstitialAdManager.getListener(manager).videoStarted();
    }
}
