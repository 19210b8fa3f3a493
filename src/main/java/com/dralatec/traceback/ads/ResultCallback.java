/*
 * Delivers one LogRecord to the receiver once a result is available.
 */
package com.dralatec.traceback.ads;

public interface ResultCallback {
    void onResult(LogRecord record);
}
