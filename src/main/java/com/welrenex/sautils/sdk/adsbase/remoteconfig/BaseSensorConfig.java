/*
 * Holds one sensor's settings (a delay, a minimum API level and an enabled flag) and compares and
 * hashes instances by those three values. The class has no setters, so its values come from the
 * constructors or from deserialization.
 */
package com.welrenex.sautils.sdk.adsbase.remoteconfig;

import com.welrenex.sautils.sdk.adsbase.utils.HashUtil;

import java.io.Serializable;

public class BaseSensorConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private int delay;
    private int minApiLevel;
    private boolean enabled;

    public BaseSensorConfig() {
        // The defaults are a delay of 3, a minimum API level of 18, and enabled.
        delay = 3;
        minApiLevel = 18;
        enabled = true;
    }

    public BaseSensorConfig(int minApiLevel) {
        delay = 3;
        this.minApiLevel = 18;
        enabled = true;
        // The argument replaces the default of 18 assigned above, so only the delay and the
        // enabled flag keep their defaults.
        this.minApiLevel = minApiLevel;
    }

    public final int getDelay() {
        return delay;
    }

    public final int getMinApiLevel() {
        return minApiLevel;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Comparing getClass means a subclass instance never equals a base instance, even when
            // all three fields match.
            if ((obj == null) || (getClass() != obj.getClass())) {
                return false;
            }
            com.welrenex.sautils.sdk.adsbase.remoteconfig.BaseSensorConfig other = (com.welrenex.sautils.sdk.adsbase.remoteconfig.BaseSensorConfig) obj;
            return (delay == other.delay) && (minApiLevel == other.minApiLevel) && (enabled == other.enabled);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The same three fields that equals compares are boxed into an array for the hash.
        return HashUtil.hash(new Object[] {
            Integer.valueOf(delay), Integer.valueOf(minApiLevel), Boolean.valueOf(enabled)
        });
    }
}
