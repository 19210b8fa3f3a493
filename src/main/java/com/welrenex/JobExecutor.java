/*
 * Runs one ad job of its bound type and returns a log event for it.
 */
package com.welrenex;

public interface JobExecutor<JobType extends AdRequest3> {
    LogEventRequest.LogEvent execute(JobType job);
}
