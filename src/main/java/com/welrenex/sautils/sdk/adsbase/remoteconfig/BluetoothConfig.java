/*
 * Holds Bluetooth settings (a timeout in seconds, an enabled flag and a discovery interval in
 * minutes) and compares and hashes instances by those three values. There are no setters, so
 * values come from the constructor or from deserialization.
 */
package com.welrenex.sautils.sdk.adsbase.remoteconfig;

import com.welrenex.sautils.sdk.adsbase.utils.HashUtil;

import java.io.Serializable;

public class BluetoothConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private int timeoutInSec;
    private boolean enabled;
    private int discoveryIntervalInMinutes;

    public BluetoothConfig() {
        // The defaults are disabled, a 20-second timeout, and a 1440-minute interval, which is 24
        // hours between discoveries.
        enabled = false;
        timeoutInSec = 20;
        discoveryIntervalInMinutes = 1440;
    }

    public final int getTimeoutInSec() {
        return timeoutInSec;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getDiscoveryIntervalInMinutes() {
        return discoveryIntervalInMinutes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Comparing getClass means a subclass instance never equals a BluetoothConfig, even
            // with matching fields.
            if ((obj == null) || (getClass() != obj.getClass())) {
                return false;
            }
            com.welrenex.sautils.sdk.adsbase.remoteconfig.BluetoothConfig other = (com.welrenex.sautils.sdk.adsbase.remoteconfig.BluetoothConfig) obj;
            return (timeoutInSec == other.timeoutInSec) && (enabled == other.enabled) && (discoveryIntervalInMinutes == other.discoveryIntervalInMinutes);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash covers the same three fields that equals compares.
        return HashUtil.hash(new Object[] {
            Integer.valueOf(timeoutInSec), Boolean.valueOf(enabled), Integer.valueOf(discoveryIntervalInMinutes)
        });
    }
}
