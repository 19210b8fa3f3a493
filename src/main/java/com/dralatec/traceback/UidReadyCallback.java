package com.dralatec.traceback;

/** Receives the device's uid once it has been read. */
public interface UidReadyCallback {
    void onUidReady(String uid);
}
