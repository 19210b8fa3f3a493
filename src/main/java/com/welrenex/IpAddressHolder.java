/*
 * Static cache of the device IP address, fetched through NetworkChecks.fetchIpAddress.
 * scheduleIpUpdates acts only while no address is cached: it fetches once and starts a timer
 * repeating IpUpdateTask every 30 minutes. getIpAddress refetches a blank address only when the
 * throttle grants a permit.
 */
package com.welrenex;

import java.util.Timer;

public class IpAddressHolder {
    public final static Logger2 LOG = LoggerFactory.create(IpLookup.class);


    public static String ipAddress = "";
    public static Timer ipTimer;
    public static boolean updating = false;

    public static final Throttle ipCacheTimeout = new Throttle(1, 20000L);

    public static void scheduleIpUpdates() {
        if (!NetworkChecks.isNotBlank(getIpAddress())) {
            updateIpAddress(true);
            ipTimer = new Timer();
            ipTimer.scheduleAtFixedRate(new IpUpdateTask(), 1800000L, 1800000L);
        }
    }

    public static String getIpAddress() {
        if (ipCacheTimeout.tryAcquire()) {
            if (!NetworkChecks.isNotBlank(ipAddress)) {
                updateIpAddress(true);
            }
        }
        return ipAddress;
    }

    public static void updateIpAddress(boolean inThread) {
        // The bitwise & evaluates both sides; a call with inThread false fetches even while
        // another fetch is marked as running.
        if (inThread & updating) {
            return;
        }
        updating = true;
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        try {
            ipAddress = NetworkChecks.fetchIpAddress();
        } catch (AdConversionException e) {
            LOG.logException("ERROR:", e);
        }
        updating = false;
        LOG.debug("TIMINGLOGS " + "updateIPaddress:" + " " + stopWatch.getElapsedTime());

    }
}
