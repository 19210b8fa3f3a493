package com.dralatec.traceback.ads;

/** When the app's current session started and ended, and when the app's settings last changed. */
public final class RemoteConfig {
    private final long startTime;
    private final long endTime;
    private final long lastModified;

    RemoteConfig(long startTime, long endTime, long lastModified) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastModified = lastModified;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getLastModified() {
        return lastModified;
    }
}
