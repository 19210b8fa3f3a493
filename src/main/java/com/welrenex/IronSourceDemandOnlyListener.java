/*
 * Receives IronSource demand-only interstitial events; every callback ignores the instance id
 * passed as s. Most events only log. A load failure calls setShowing(true) on the adapter. A close
 * forwards adDismissed to the session listener and, when start-muted is configured, may restore
 * the volume. A click forwards adClicked. The adapter's load-state value, when positive, is used
 * as the volume to restore and is then set to -1.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;

public class IronSourceDemandOnlyListener implements ISDemandOnlyInterstitialListener {

    public final IronSourceInitTask owner;

    public IronSourceDemandOnlyListener(IronSourceInitTask ownerIn) {

        owner = ownerIn;

    }

    @Override
    public void onInterstitialAdReady(String s) {

        IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onInterstitialAdReady");

    }

    @Override
    public void onInterstitialAdLoadFailed(String s, IronSourceError ironSourceError) {

        IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onInterstitialAdLoadFailed errorCode: " + ironSourceError.getErrorMessage());
        // Of the load outcomes, only failure changes adapter state here; the ready callback above
        // only logs.
        IronSourceAdapter.setShowing(owner.manager, true);

    }

    @Override
    public void onInterstitialAdOpened(String s) {

        IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onInterstitialAdOpened");

    }

    @Override
    public void onInterstitialAdClosed(String s) {

        IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onInterstitialAdClosed");
        // The listener is read from the adapter at event time and may be null, hence the guard.
        AdSession4.SessionListener listener = IronSourceAdapter.getCallback(owner.manager);

        if(listener != null) {

            listener.adDismissed();

        }

        if(CoreValues.startMuted()) {

            // Example: a stored value of 5 sets the activity's volume to 5 and stores -1, so a
            // second close restores nothing; a value of 0 or -1 leaves the volume alone.
            if (IronSourceAdapter.getLoadState(owner.manager) > 0) {
                VideoAdPlayer.setVolume(owner.activity, IronSourceAdapter.getLoadState(owner.manager));
                IronSourceAdapter.setLoadState(owner.manager, -1);
            }

        }

    }

    @Override
    public void onInterstitialAdShowFailed(String s, IronSourceError ironSourceError) {

        IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onInterstitialAdShowFailed");

    }

    @Override
    public void onInterstitialAdClicked(String s) {

        IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED onInterstitialAdClicked");
        // Same guarded lookup as on close, so a click with no registered listener is only logged.
        AdSession4.SessionListener listener = IronSourceAdapter.getCallback(owner.manager);

        if(listener != null) {

            listener.adClicked();

        }

    }

}
