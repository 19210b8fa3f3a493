package com.dralatec.keeva;

/** Settings of the key-value store. */
public final class KeevaConfig {
    /** Logs each write when set. */
    public static boolean logDebug;

    private KeevaConfig() {
    }
}
