/*
 * Reports a load failure with error code 0 to the ad's current rewarded mediation listener, if one
 * is set.
 */
package com.welrenex;

import android.util.Log;

public class RewardedLoadFailRunnable implements Runnable {
    public final RewardedAdHolder holder;

    public RewardedLoadFailRunnable(RewardedAdHolder adHolder) {
        this.holder = adHolder;
    }

    @Override
    public void run() {
        try {
            if(holder.ad.currentRewardedMediationListener != null) {
                holder.ad.currentRewardedMediationListener.onAdFailedToLoad(holder.ad, 0);
            }
        }catch(Throwable t) {
            Log.e("ERROR:", "failed", t);
        }
    }
}
