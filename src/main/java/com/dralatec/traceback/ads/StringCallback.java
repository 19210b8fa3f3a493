/*
 * Callback that receives one string result.
 */
package com.dralatec.traceback.ads;

public interface StringCallback {
    void onResult(String str);
}
