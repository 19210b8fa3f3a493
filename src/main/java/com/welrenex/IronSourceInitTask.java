/*
 * Runnable that prepares an IronSource placement before it is shown. Based on the adapter's ad
 * spec and on whether it has an instance id, it creates the matching listener, stores it on the
 * adapter and registers it with the IronSource SDK. For interstitials it then starts a load unless
 * the adapter already reports one available. A spec other than VIDEO or STATIC_INTERSTITIAL
 * matches no case and does nothing beyond the debug log.
 */
package com.welrenex;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

public class IronSourceInitTask implements Runnable {
    public final IronSourceAdapter manager;
    public final Activity activity;

    public IronSourceInitTask(IronSourceAdapter manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        IronSourceAdapter.getLogger().debug("starting IronSource request with appKey: " + IronSourceAdapter.getPlacementId(manager));
        switch (IronSourceAdapter.getAdSpec(manager)) {
            case VIDEO:
                // A null or empty instance id selects the regular mediation listeners. Any
                // non-empty id selects the demand-only ones keyed by that id.
                if (IronSourceAdapter.getInstanceId(manager) == null || IronSourceAdapter.getInstanceId(manager).isEmpty()) {
                    IronSourceAdapter.setRewardedVideoListener(manager, new IronSourceRewardListener(this));
                    // Any rewarded listener registered earlier is cleared before this adapter's
                    // listener is set.
                    IronSource.removeRewardedVideoListener();
                    IronSource.setRewardedVideoListener(IronSourceAdapter.getRewardedVideoListener(manager));
                    IronSourceAdapter.getLogger().debug("IRONSOURCE non-INSTANCED init");
                } else {
                    // On the demand-only path, the listener is stored on the adapter before it is
                    // handed to IronSource. No load is started here for video.
                    IronSourceAdapter.setDemandOnlyRewardedListener(manager, new IronSourceRewardedListener(this));
                    IronSourceAdapter.getLogger().debug("IRONSOURCE INSTANCED init");
                    IronSource.setISDemandOnlyRewardedVideoListener(IronSourceAdapter.getDemandOnlyRewardedListener(manager));
                }
                break;
            case STATIC_INTERSTITIAL:
                if (IronSourceAdapter.getInstanceId(manager) == null || IronSourceAdapter.getInstanceId(manager).isEmpty()) {
                    IronSourceAdapter.setInterstitialListener(manager, new IronSourceInterstitialListener(this));
                    IronSource.removeInterstitialListener();
                    IronSource.setInterstitialListener(IronSourceAdapter.getInterstitialListener(manager));
                    IronSourceAdapter.getLogger().debug("IRONSOURCE_INITIALIZATION Interstitial non-instance pre 1");
                    // A load is requested only when the adapter does not already report an
                    // available interstitial, so a ready one is not loaded again.
                    if (!manager.isAvailable()) {
                        IronSourceAdapter.getLogger().debug("IRONSOURCE_INITIALIZATION Interstitial non-instance pre 2");
                        IronSource.loadInterstitial();
                    }
                } else {
                    IronSourceAdapter.setDemandOnlyInterstitialListener(manager, new IronSourceDemandOnlyListener(this));
                    IronSource.setISDemandOnlyInterstitialListener(IronSourceAdapter.getDemandOnlyInterstitialListener(manager));
                    IronSourceAdapter.getLogger().debug("IRONSOURCE_INITIALIZATION Interstitial instance pre 1");
                    if (!manager.isAvailable()) {
                        IronSourceAdapter.getLogger().debug("IRONSOURCE_INITIALIZATION Interstitial instance pre 2");
                        // The instance id checked above names which demand-only interstitial to
                        // load.
                        IronSource.loadISDemandOnlyInterstitial(IronSourceAdapter.getInstanceId(manager));
                    }
                }
                break;
        }
    }
}
