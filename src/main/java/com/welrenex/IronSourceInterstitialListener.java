/*
 * Receives IronSource interstitial events through the standard listener, which takes no instance
 * id. It mirrors the demand-only listener: most events, show success included, only log. A load
 * failure calls setShowing(true) on the adapter. A close notifies the session listener's
 * adDismissed and, when start-muted is on, restores a positive saved load-state value as the
 * volume. A click forwards adClicked when a listener is registered.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener implements InterstitialListener {

    public final IronSourceInitTask owner;

    public IronSourceInterstitialListener(IronSourceInitTask ownerIn) {

        owner = ownerIn;

    }

    @Override
    public void onInterstitialAdReady() {

        IronSourceAdapter.getLogger().debug("IRONSOURCE onInterstitialAdReady");

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

        IronSourceAdapter.getLogger().debug("IRONSOURCE onInterstitialAdLoadFailed errorCode: " + ironSourceError.getErrorMessage());
        // Load failure is the only load outcome that changes adapter state; ready and
        // show-succeeded only log.
        IronSourceAdapter.setShowing(owner.manager, true);

    }

    @Override
    public void onInterstitialAdOpened() {

        IronSourceAdapter.getLogger().debug("IRONSOURCE onInterstitialAdOpened");
    }

    @Override
    public void onInterstitialAdClosed() {

        IronSourceAdapter.getLogger().debug("IRONSOURCE onInterstitialAdClosed");
        // Fetched fresh on each event; when no listener is registered the dismissal is only
        // logged.
        AdSession4.SessionListener listener = IronSourceAdapter.getCallback(owner.manager);

        if(listener != null) {

            listener.adDismissed();

        }

        if(CoreValues.startMuted()) {

            if (IronSourceAdapter.getLoadState(owner.manager) > 0) {
                // Example: a saved value of 3 sets volume 3 and the stored value becomes -1, so a
                // repeated close does not restore again; values of 0 or below are skipped.
                VideoAdPlayer.setVolume(owner.activity, IronSourceAdapter.getLoadState(owner.manager));
                IronSourceAdapter.setLoadState(owner.manager, -1);
            }

        }

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

        IronSourceAdapter.getLogger().debug("IRONSOURCE onInterstitialAdShowSucceeded");

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

        IronSourceAdapter.getLogger().debug("IRONSOURCE onInterstitialAdShowFailed");

    }

    @Override
    public void onInterstitialAdClicked() {

        IronSourceAdapter.getLogger().debug("IRONSOURCE onInterstitialAdClicked");
        // Guarded like the close path; without a listener, a click is only logged.
        AdSession4.SessionListener listener = IronSourceAdapter.getCallback(owner.manager);

        if(listener != null) {

            listener.adClicked();

        }

    }

}
