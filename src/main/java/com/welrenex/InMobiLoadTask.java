/*
 * Creates and loads an InMobi interstitial for the manager's placement. When run, it builds the
 * interstitial with a listener around this task and stores it as the manager's primary ad. It then
 * tags the ad with the tp and tp-ver extras and starts loading.
 */
package com.welrenex;

import android.app.Activity;

import com.inmobi.ads.InMobiInterstitial;
import com.welrenex.engine.CoreValues;

import java.util.HashMap;
import java.util.Map;

public class InMobiLoadTask implements Runnable {

    @Override
    public void run() {

        InMobiInterstitialManager.getLogger().debug("inmobi configure " + InMobiInterstitialManager.getAccountId(service) + " " + InMobiInterstitialManager.getPlacementId(service));

        // The placement id is parsed as a long, so a non-numeric id throws NumberFormatException
        // before any ad is stored. Each run replaces the previous primary ad.
        InMobiInterstitialManager.setPrimaryAd(service, new InMobiInterstitial(activity, Long.parseLong(InMobiInterstitialManager.getPlacementId(service)), new InMobiInterstitialListener(this)));

        Map<String, String> map = new HashMap<>();
        map.put("tp", "c_welrenex");
        map.put("tp-ver", String.valueOf(CoreValues.getCV()));

        // The extras are set after the ad is stored and before load, so the load request carries
        // them.
        InMobiInterstitialManager.getPrimaryAd(service).setExtras(map);
        InMobiInterstitialManager.getPrimaryAd(service).load();
    }



    public InMobiLoadTask(final InMobiInterstitialManager service, final Activity activity) {
        this.service = service;
        this.activity = activity;
    }

    public final Activity activity;
    public final InMobiInterstitialManager service;
}
