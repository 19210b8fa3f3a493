// Stand-in for the Kochava attribution SDK (not served on Maven Central): the tracker singleton with
// its listeners, a device id of its own and the attribution it has received (none here).
package com.kochava.base;

import java.util.UUID;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    private static final String DEVICE_ID = "KA" + UUID.randomUUID().toString().replace("-", "");

    private AttributionListener attributionListener;
    private AttributionUpdateListener attributionUpdateListener;
    private String attribution = "";

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static String getAttribution() {
        return INSTANCE.attribution;
    }
}
