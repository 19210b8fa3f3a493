package com.dralatec.traceback.ads;

/**
 * The app's settings from the SDK's backend: the query parameters that carry an advertiser's
 * package and Amazon id in a click URL, and the sampling of repeated events. The backend's reply
 * never arrives here (the request stops at a hidden string), so these are the defaults: no
 * parameter names, repeated events not resent, no sample rate.
 */
public final class AppConfig {
    public String getAdvertisingId() {
        return "";
    }

    public String getAmazonId() {
        return "";
    }

    public boolean shouldAlwaysSend() {
        return false;
    }

    public boolean hasSampleRate() {
        return false;
    }

    public double getSampleRate() {
        return 100.0;
    }
}
