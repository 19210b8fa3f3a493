/*
 * Posts runnables for later execution, either immediately or after a delay in milliseconds.
 */
package com.welrenex;

public interface AsyncPoster {

    void post(Runnable run);

    void postDelayed(Runnable run, long timeMillis);
}
