/*
 * Runnable that reports an AdColony reward outcome to the listener reached through the forwarder's
 * owner.
 */
package com.welrenex;

import com.adcolony.sdk.AdColonyReward;

public class AdColonyRewardTask implements Runnable {

    public final AdColonyRewardForwarder owner;
    public final AdColonyReward reward;

    public AdColonyRewardTask(AdColonyRewardForwarder ownerIn, AdColonyReward rewardIn) {

        owner = ownerIn;
        reward = rewardIn;

    }

    @Override
    public void run() {

        // The reward's success flag is negated before it is passed on: a reward whose success() is
        // true sends videoCompleted(false).
        AdColonyManager.getListener(owner.owner).videoCompleted(!reward.success());

    }

}
