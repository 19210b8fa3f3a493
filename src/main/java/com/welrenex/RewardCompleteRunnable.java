/*
 * Reports a finished rewarded video after a one-second sleep: it tells the owner's listener the
 * video completed and the ad was dismissed, then removes the AdColony reward listener.
 */
package com.welrenex;

import com.adcolony.sdk.AdColony;

public class RewardCompleteRunnable implements Runnable {

    public final AdColonyListener owner;

    public RewardCompleteRunnable(AdColonyListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // short delay before reporting completion
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // An interrupt is only logged, and the completion and dismissal calls still run.
            AdColonyManager.getLog().error("ERROR:", e);
        }
        AdColonyManager.getListener(owner.owner).videoCompleted(true);
        AdColonyManager.getListener(owner.owner).adDismissed();
        AdColony.removeRewardListener();
    }
}
