/*
 * Creates and loads a Presage ad for the holder: an opt-in video when the holder is set to opt-in,
 * and an interstitial otherwise. The new ad object is stored in the holder before its callback is
 * set and load is called. The callbacks, built around this task, can therefore reach it through
 * the holder.
 */
package com.welrenex;

import android.app.Activity;

import io.presage.common.AdConfig;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.optinvideo.PresageOptinVideo;

public class PresageLoadTask implements Runnable {
    public final Activity activity;

    public final OguryAdHolder owner;


    public PresageLoadTask(OguryAdHolder oguryAdManager, Activity activity) {
        this.owner = oguryAdManager;

        this.activity = activity;
    }

    @Override
    public void run() {
        if (OguryAdHolder.isOptin(owner)) {
            AdConfig adConfig = new AdConfig(OguryAdHolder.getPlacement(owner));
            OguryAdHolder.setOptinVideo(owner, new PresageOptinVideo(activity, adConfig));
            OguryAdHolder.getOptinVideo(owner).setOptinVideoCallback(new OguryRewardCallback(this));
            OguryAdHolder.getOptinVideo(owner).load();
        } else {

            // A null, empty or whitespace-only placement gets an interstitial built without an
            // AdConfig; the opt-in branch builds its AdConfig from the placement unconditionally.
            if (OguryAdHolder.getPlacement(owner) != null && !OguryAdHolder.getPlacement(owner).trim().equalsIgnoreCase("")) {
                AdConfig adConfig = new AdConfig(OguryAdHolder.getPlacement(owner));
                OguryAdHolder.setInterstitial(owner, new PresageInterstitial(activity, adConfig));
            } else {
                OguryAdHolder.setInterstitial(owner, new PresageInterstitial(activity));
            }

            OguryAdHolder.getInterstitial(owner).setInterstitialCallback(new OguryAdCallback(this));
            OguryAdHolder.getInterstitial(owner).load();


        }
    }
}
