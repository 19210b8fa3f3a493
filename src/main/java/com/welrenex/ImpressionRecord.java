/*
 * Immutable pair of a listener and the long timestamp given at construction; only the listener has
 * a getter.
 */
package com.welrenex;

public class ImpressionRecord {
    public final AdStateListener3 listener;
    public final long timestamp;
    public ImpressionRecord(long timestamp, AdStateListener3 listener) {
        this.listener=listener;
        this.timestamp=timestamp;
    }

    public AdStateListener3 getListener() {
        return listener;
    }

}
