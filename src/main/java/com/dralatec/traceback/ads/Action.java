/*
 * Single no-argument callback, run only for its side effect.
 */
package com.dralatec.traceback.ads;

public interface Action {
    void perform();
}
