/*
 * Declares a single callback with no arguments and no result, run through execute().
 */
package com.dralatec.traceback.ads;

public interface Callback2 {

    void execute();
}
