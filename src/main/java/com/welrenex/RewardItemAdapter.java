/*
 * Fixed RewardItem that reports type reward and amount 1 on every call, whatever its owner holds.
 */
package com.welrenex;

import com.google.android.gms.ads.reward.RewardItem;

public class RewardItemAdapter implements RewardItem {
    public final RewardedListenerRunnable owner;

    public RewardItemAdapter(final RewardedListenerRunnable ownerIn) {
        owner = ownerIn;
    }

    @Override
    public String getType() {
        return "reward";
    }

    @Override
    public int getAmount() {
        return 1;
    }
}
