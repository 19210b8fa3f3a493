/*
 * Callback pair reporting whether a load finished successfully or failed.
 */
package com.dralatec.traceback.ads;

public interface LoadCallback {
    void onLoaded();

    void onError();
}
