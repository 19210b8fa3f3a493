/*
 * A callback interface with two hooks, start and stop, that take and return nothing.
 */
package com.dralatec.traceback.ads;

public interface ActionCallback {
    void start();
    void stop();
}
