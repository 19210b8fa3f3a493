package com.cydero.analytics;

/**
 * Analytics settings.
 */
public class Settings {
    /** Default time between two flushes, in milliseconds. */
    public static final long DEFAULT_FLUSH_INTERVAL = 30000;

    private final long flushInterval;

    public Settings(long flushInterval) {
        this.flushInterval = flushInterval;
    }

    /** Time between two flushes, in milliseconds. */
    public long getFlushInterval() {
        return flushInterval;
    }
}
