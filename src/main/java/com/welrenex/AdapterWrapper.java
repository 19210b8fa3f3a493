/*
 * Reward listener that only keeps a reference to its Chartboost adapter owner.
 */
package com.welrenex;

public class AdapterWrapper implements VideoRewardListener {

    public final ChartboostAdapter owner;

    public AdapterWrapper(ChartboostAdapter chartboostAdapter) {
        owner = chartboostAdapter;
    }
}
