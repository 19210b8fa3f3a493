/*
 * Registers a Unity Ads listener tied to this task, then initializes Unity Ads with the activity
 * and the owner's placement id, logging before and after.
 */
package com.welrenex;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

public class UnityLoadTask implements Runnable {
    public final UnityAdWrapper owner;
    public final Activity activity;

    public UnityLoadTask(UnityAdWrapper owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        UnityAdWrapper.getLogger().info("starting Unity request with placement ID: " + UnityAdWrapper.getPlacementId(owner));
        // The listener is added before initialize, so events raised during initialization reach
        // it.
        UnityAds.addListener(new UnityAdsListener(this));
        UnityAds.initialize(activity, UnityAdWrapper.getPlacementId(owner));
        UnityAdWrapper.getLogger().info("Unity after Load");
    }

}
