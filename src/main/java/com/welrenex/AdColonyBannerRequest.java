/*
 * Runnable that starts an AdColony banner request for one zone, and hands the SDK's callbacks to a
 * listener that reports through an observable copy of the request parameters.
 */
package com.welrenex;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;

import java.util.HashMap;
import java.util.Map;

public class AdColonyBannerRequest implements Runnable
{
    public final Map params;
    public final BaseQueue listener;
    public final String adZoneId;
    public final AdColonyAdapter bannerHolder;


    public AdColonyBannerRequest(AdColonyAdapter bannerHolder, Map params, BaseQueue listener, String adZoneId) {
        this.bannerHolder = bannerHolder;
        this.params = params;
        this.listener = listener;
        this.adZoneId = adZoneId;
    }

    @Override
    public void run()
    {
        AdColonyAdapter.getLog().debug("adcolony banner doing request");
        // Copies params into a new HashMap, so writes through the sink land on the copy rather
        // than on params; params must not be null, as the HashMap copy constructor would throw.
        ObservableStringMap eventSink = new ObservableStringMap(new HashMap<String, String>(params));
        AdColonyBannerListener adapterLis = new AdColonyBannerListener(this, eventSink);
        AdColony.requestAdView(adZoneId, adapterLis, AdColonyAdSize.BANNER);
    }
}
