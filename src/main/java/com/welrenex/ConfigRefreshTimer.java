package com.welrenex;

/**
 * Remembers, per id, when a config check last happened, in the "config-check-timers" preference
 * store, and reports how long ago that was.
 */
public class ConfigRefreshTimer {

    public static final Logger2 log = LoggerFactory.create(ConfigRefreshTimer.class);

    public final TimerStore     timers;

    public final DeviceInfo     storage;

    public ConfigRefreshTimer(DeviceInfo di) {

        storage = di;

        timers = storage.getPreferences("config-check-timers");
    }

    public void markChecked(String id) {
        log.debug("config refresh checked " + id);

        timers.putLong(id, System.currentTimeMillis());
    }

    public long getElapsedSince(String id) {
        log.debug("config refresh getElapsed " + id);

        // The -1 default marks an id that was never checked, and the caller then gets -1 instead
        // of an elapsed time. Example: checked at 1000 ms, now 4000 ms, result 3000.
        long ret = timers.getLong(id, -1l);

        if (ret < 0) {
            return -1;
        }

        return System.currentTimeMillis() - ret;
    }

}
