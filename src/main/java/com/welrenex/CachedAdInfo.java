/*
 * Serializable, immutable record that extends AdRequest3 with a request UID and adds a timestamp,
 * an index, a count and an enabled flag, each exposed through a getter.
 */
package com.welrenex;

import java.io.Serializable;

public class CachedAdInfo extends AdRequest3 implements Serializable {

    public static final long serialVersionUID = -7471175086501736596L;
    public final int count;
    public final boolean enabled;
    public final int index;
    public final long timestamp;

    /**
     * Parameter order differs from field order: timestamp and index come before the request UID,
     * and count before enabled.
     */
    public CachedAdInfo(long timestamp, int index, String requestUID, int count, boolean enabled) {
        super(requestUID);
        this.count = count;
        this.enabled = enabled;
        this.index = index;
        this.timestamp = timestamp;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
