package com.cydero.analytics;

/**
 * Arranges for the queued analytics events to be flushed later.
 */
public interface FlushScheduler {
    void schedule();
}
