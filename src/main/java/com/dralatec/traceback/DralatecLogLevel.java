package com.dralatec.traceback;

/** How much the SDK writes to the log, from errors only to everything. */
public enum DralatecLogLevel {
    ERROR, WARNING, INFO, DEBUG, VERBOSE
}
