/*
 * Measures elapsed wall-clock milliseconds, where -1 in either field means unset.
 */
package com.welrenex;

public class StopWatch {

    public StopWatch() {
        this.reset();
    }
    public long startTime;
    public long stopTime;

    /**
     * Throws before start. With no stop time it returns time since start, so a start at 1000 read
     * at 1500 gives 500; otherwise it returns stop minus start.
     */
    public long getElapsedTime() {
        if (startTime < 0) {
            throw new IllegalStateException("<StopWatch><3>You must start the StopWatch to get a time!");
        }
        if (stopTime < 0) {
            return System.currentTimeMillis() - startTime;
        } else {
            return stopTime - startTime;
        }
    }

    public void reset() {
        startTime = -1;
        stopTime = -1;
    }

    public void start() {
        // Refuses a second start until reset puts startTime back to -1.
        if (startTime > 0) {
            throw new IllegalStateException("<StopWatch><1>You have already started the StopWatch!");
        }

        startTime = System.currentTimeMillis();
    }
}
