/*
 * Forwards AdColony interstitial events as small runnables on the executor supplied by the
 * manager: clicks, opens and closes each schedule a notifier, while a filled request does nothing
 * here.
 */
package com.welrenex;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

public class AdColonyListener extends AdColonyInterstitialListener {
    public final AdColonyManager owner;

    @Override
    public void onClicked(AdColonyInterstitial ad) {
        // The executor comes from the owning manager, so the notifier runs wherever that executor
        // runs it rather than inline in this callback.
        AdColonyManager.getExecutor(owner).execute(new AdClickNotifier4(this));
    }

    @Override
    public void onClosed(AdColonyInterstitial ad) {
        AdColonyManager.getLog().debug("closed");
        // A close is reported through the reward-complete runnable, after the debug log.
        AdColonyManager.getExecutor(owner).execute(new RewardCompleteRunnable(this));
    }

    @Override
    public void onOpened(AdColonyInterstitial ad) {
        AdColonyManager.getExecutor(owner).execute(new VideoStartedTask3(this));
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
    }

    public AdColonyListener(AdColonyManager provider) {
        super();
        this.owner = provider;
    }
}
