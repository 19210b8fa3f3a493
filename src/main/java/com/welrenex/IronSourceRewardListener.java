/*
 * Maps IronSource rewarded-video events onto the manager's session listener, which is fetched
 * again for each event and skipped when null. Opened and availability events are only logged.
 * Closed, ended and show-failed all report a dismissal. Then, if the SDK start-muted setting is on
 * and the manager's load state is positive, they restore the volume from that value and reset the
 * state to -1. Because of that reset, the volume is restored at most once per saved value.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {

    public final IronSourceInitTask owner;

    public IronSourceRewardListener(IronSourceInitTask owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        IronSourceAdapter.getLogger().debug("IRONSOURCE onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        IronSourceAdapter.getLogger().debug("IRONSOURCE onRewardedVideoAdClosed");
        AdSession4.SessionListener mcb = IronSourceAdapter.getCallback(owner.manager);
        if (mcb != null) {
            mcb.adDismissed();
        }
        // With a load state of 7, for example, the volume is set to 7 and the state becomes -1, so
        // a later close skips this step.
        if (CoreValues.startMuted() && IronSourceAdapter.getLoadState(owner.manager) > 0) {
            VideoAdPlayer.setVolume(owner.activity, IronSourceAdapter.getLoadState(owner.manager));
            IronSourceAdapter.setLoadState(owner.manager, -1);
        }
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        IronSourceAdapter.getLogger().debug("IRONSOURCE onRewardedVideoAvailabilityChanged = " + available);
    }

    @Override
    public void onRewardedVideoAdStarted() {
        IronSourceAdapter.getLogger().debug("IRONSOURCE onRewardedVideoAdStarted");
        AdSession4.SessionListener mcb = IronSourceAdapter.getCallback(owner.manager);
        if (mcb != null) {
            // The start of the video is what is reported to the listener as onAdLoaded.
            mcb.onAdLoaded();
        }
    }

    @Override
    public void onRewardedVideoAdEnded() {
        IronSourceAdapter.getLogger().debug("IRONSOURCE onRewardedVideoAdEnded");
        AdSession4.SessionListener mcb = IronSourceAdapter.getCallback(owner.manager);
        if (mcb != null) {
            // Ending reports onAdResult(true) before the dismissal.
            mcb.onAdResult(true);
            mcb.adDismissed();
        }
        if (CoreValues.startMuted() && IronSourceAdapter.getLoadState(owner.manager) > 0) {
            VideoAdPlayer.setVolume(owner.activity, IronSourceAdapter.getLoadState(owner.manager));
            IronSourceAdapter.setLoadState(owner.manager, -1);
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        IronSourceAdapter.getLogger().debug("IRONSOURCE onRewardedVideoAdShowFailed ironSourceError = " + ironSourceError.getErrorMessage());
        AdSession4.SessionListener mcb = IronSourceAdapter.getCallback(owner.manager);
        if (mcb != null) {
            mcb.adDismissed();
        }
        if (CoreValues.startMuted() && IronSourceAdapter.getLoadState(owner.manager) > 0) {
            VideoAdPlayer.setVolume(owner.activity, IronSourceAdapter.getLoadState(owner.manager));
            IronSourceAdapter.setLoadState(owner.manager, -1);
        }
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        IronSourceAdapter.getLogger().debug("IRONSOURCE onRewardedVideoAdClicked placement = " + placement.getPlacementName());
        AdSession4.SessionListener mcb = IronSourceAdapter.getCallback(owner.manager);
        if (mcb != null) {
            mcb.adClicked();
        }
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        IronSourceAdapter.getLogger().debug("IRONSOURCE onRewardedVideoAdRewarded placement = " + placement.getPlacementName());
        AdSession4.SessionListener mcb = IronSourceAdapter.getCallback(owner.manager);
        if (mcb != null) {
            // A reward reports onAdResult(false) and no dismissal.
            mcb.onAdResult(false);
        }
    }
}
