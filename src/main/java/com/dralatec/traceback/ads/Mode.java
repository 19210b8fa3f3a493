package com.dralatec.traceback.ads;

/**
 * How the debug overlay reads an event: only the configured keys (FILTERED) or all of them (PLAIN).
 */
public enum Mode {
    FILTERED, PLAIN
}
