/*
 * Holds what the AdColony callbacks need: the interstitial wrapper, a context provider, the
 * app-side events listener and an executor. It also wires those callbacks up. The static getters
 * let the listener objects built in registerListeners reach this instance's listener and executor
 * and the shared logger.
 */
package com.welrenex;

import com.adcolony.sdk.AdColony;
import com.welrenex.android.AdEventsListener;

import java.util.concurrent.ExecutorService;

public class AdColonyManager {
    public static final Logger2 LOG = LoggerFactory.create(AdColonyManager.class);
    public final ContextProvider adManager;
    public final ExecutorService executor;
    public final AdColonyInterstitialAd manager;
    public final AdEventsListener listener;

    public AdColonyManager(AdColonyInterstitialAd manager, ContextProvider adManager, AdEventsListener listener, ExecutorService executor) {
        this.executor = executor;
        this.manager = manager;
        this.adManager = adManager;
        this.listener = listener;
    }

    public static AdEventsListener getListener(AdColonyManager adColonyManager) {
        return adColonyManager.listener;
    }

    public static ExecutorService getExecutor(AdColonyManager adColonyManager) {
        return adColonyManager.executor;
    }

    public static Logger2 getLog() {
        return LOG;
    }

    /**
     * Binds an interstitial listener and a global reward listener to this instance. An exception
     * in the first step, such as getInterstitial() failing, is logged, and the reward listener is
     * then not registered.
     */
    public void registerListeners() {
        try {
            manager.getInterstitial().setListener(new AdColonyListener(this));
            AdColony.setRewardListener(new AdColonyRewardForwarder(this));
        } catch (Exception e) {
            LOG.error("ERROR", e);
        }
    }

}
