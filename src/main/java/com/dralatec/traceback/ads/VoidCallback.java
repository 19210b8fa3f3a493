/*
 * No-argument completion callback that carries no result value.
 */
package com.dralatec.traceback.ads;

public interface VoidCallback {
    void onDone();
}
