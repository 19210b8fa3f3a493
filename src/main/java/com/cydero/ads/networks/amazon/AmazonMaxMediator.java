package com.cydero.ads.networks.amazon;

public class AmazonMaxMediator {
    public static final String AMAZON_RESPONSE_MAX_KEY = "amazon_ad_response";
    public static final String AMAZON_ERROR_MAX_KEY = "amazon_ad_error";

    /**
     * Uses the shared Amazon initialization. The keys above tag APS results in the local extras
     * passed to MAX.
     */
    public static void init(String appId, boolean debugEnabled) {
        AmazonMediator.init(appId, debugEnabled);
    }
}
