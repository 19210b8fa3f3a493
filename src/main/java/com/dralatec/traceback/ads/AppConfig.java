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

    /** Where a web view keeps its clients (field names, search depth), for WebViewHelper: none known. */
    public java.util.List<String> getNames() {
        return new java.util.ArrayList<>();
    }

    public int getCount() {
        return 0;
    }

    public java.util.List<String> getItems() {
        return new java.util.ArrayList<>();
    }

    public int getSize() {
        return 0;
    }

    /** Whether the web view's own getters give its clients (so no field search is needed): not known. */
    public boolean isCached() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }
}
