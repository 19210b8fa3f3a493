package com.dralatec.traceback.ads;

/** Timing settings of the SDK's background work. */
final class RuntimeConfig {
    private static final RuntimeConfig INSTANCE = new RuntimeConfig();
    private static final long POLL_INTERVAL_MS = 1000L;

    private RuntimeConfig() {
    }

    static RuntimeConfig getInstance() {
        return INSTANCE;
    }

    /** How often the activity pollers look at the app's tasks. */
    long getIntervalMillis() {
        return POLL_INTERVAL_MS;
    }
}
