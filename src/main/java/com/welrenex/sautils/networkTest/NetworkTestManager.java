package com.welrenex.sautils.networkTest;

import com.welrenex.sautils.networkTest.time.TimeSync;

/**
 * Holds the network test's configuration and its one TimeSync. Nothing in this repository switches
 * time sync on, so no NTP server is contacted.
 */
public class NetworkTestManager {
    private static final Configuration configuration = new Configuration();
    private static TimeSync timeSync;

    public static class Configuration {
        private volatile boolean timeSyncEnabled;

        public boolean isTimeSyncEnabled() {
            return timeSyncEnabled;
        }
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static synchronized TimeSync getTimeSync() {
        if (timeSync == null) {
            timeSync = new TimeSync();
        }
        return timeSync;
    }
}
