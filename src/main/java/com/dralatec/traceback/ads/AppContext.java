package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app as the SDK sees it: its name, its settings, its session times and named values, and the
 * listeners told when they change.
 */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private static final long REPORT_DELAY_MS = 10000L;

    private final AppConfig config = new AppConfig();
    private final Map<String, String> values = new HashMap<>();
    private final List<Callback2> listeners = new ArrayList<>();
    private RemoteConfig remoteConfig = new RemoteConfig(0L, 0L, 0L);
    private String name;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static AppContext current() {
        return INSTANCE;
    }

    public static AppConfig getConfig() {
        return INSTANCE.config;
    }

    /** How long the status reporter waits for the connectors before it reports. */
    public long reportDelay() {
        return REPORT_DELAY_MS;
    }

    public boolean isTestMode() {
        return false;
    }

    public synchronized RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public synchronized String getName() {
        return name;
    }

    /** Whether the value stored under the key is the given one. */
    public synchronized boolean isSame(String key, String value) {
        String stored = values.get(key);
        return stored != null && stored.equals(value);
    }

    public synchronized void addListener(Callback2 listener) {
        listeners.add(listener);
    }

    /** A new session of the named app began at start; the listeners are told. */
    void update(String appName, long start) {
        List<Callback2> toTell;
        synchronized (this) {
            name = appName;
            remoteConfig = new RemoteConfig(start, remoteConfig.getEndTime(), UrlUtils.currentTimeMillis());
            toTell = new ArrayList<>(listeners);
        }
        for (Callback2 listener : toTell) {
            listener.execute();
        }
    }
}
